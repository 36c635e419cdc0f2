/*
 * A string under key in the store's shared preferences; a missing or null stored value reads as
 * default.
 */
package app.configuration.data

import app.config.ConfigurationStore

class StringPreference(val key: String, val default: String) : Preference<String>() {
  override var value: String
    get() = ConfigurationStore.preferences.getString(key, default) ?: default
    set(value) = ConfigurationStore.preferences.edit().putString(key, value).apply()
}
