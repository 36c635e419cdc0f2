/*
 * A boolean under key in the store's shared preferences, read as default until written; writes
 * apply asynchronously.
 */
package app.configuration.data

import app.config.ConfigurationStore

class BooleanPreference(val key: String, val default: Boolean) : Preference<Boolean>() {
  override var value: Boolean
    get() = ConfigurationStore.preferences.getBoolean(key, default)
    set(value) = ConfigurationStore.preferences.edit().putBoolean(key, value).apply()
}
