/*
 * Reads and writes an Int setting in the shared preferences, giving default while none is stored.
 */
package app.configuration.data

import app.config.ConfigurationStore

class IntPreference(val key: String, val default: Int) : Preference<Int>() {
  override var value: Int
    get() = ConfigurationStore.preferences.getInt(key, default)
    set(value) = ConfigurationStore.preferences.edit().putInt(key, value).apply()
}
