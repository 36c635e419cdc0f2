/*
 * Keeps a developer-overridable boolean under key in the store's shared preferences, reading
 * prodValue until one is written.
 */
package app.configuration.data

import app.config.ConfigurationStore

class BooleanDeveloperPreference(key: String, prodValue: Boolean) :
    DeveloperPreference<Boolean>(key, prodValue) {
  override var value: Boolean
    get() = ConfigurationStore.preferences.getBoolean(key, prodValue)
    set(value) = ConfigurationStore.preferences.edit().putBoolean(key, value).apply()
}
