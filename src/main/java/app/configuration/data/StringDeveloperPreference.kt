/*
 * String developer setting stored under key in the shared preferences.
 */
package app.configuration.data

import app.config.ConfigurationStore

class StringDeveloperPreference(key: String, prodValue: String) :
    DeveloperPreference<String>(key, prodValue) {
  /**
   * Falls back to prodValue when nothing is stored or getString returns null.
   */
  override var value: String
    get() = ConfigurationStore.preferences.getString(key, prodValue) ?: prodValue
    set(value) {
      ConfigurationStore.preferences.edit().putString(key, value).apply()
    }
}
