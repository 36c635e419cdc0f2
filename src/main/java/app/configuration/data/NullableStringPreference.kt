/*
 * String setting in the shared preferences that may be null; reads give default, which may itself
 * be null, when nothing is stored.
 */
package app.configuration.data

import app.config.ConfigurationStore

class NullableStringPreference(
    val key: String,
    val default: String?,
) : Preference<String?>() {
  override var value: String?
    get() = ConfigurationStore.preferences.getString(key, default)
    set(value) = ConfigurationStore.preferences.edit().putString(key, value).apply()
}
