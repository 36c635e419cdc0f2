/*
 * Int override in shared preferences with a remote config fallback.
 */
package app.configuration.data

class IntDeveloperRemoteValue(val key: String) : DeveloperRemoteValue<Int>() {
  override fun readStored(): Int = preferences.getInt(key, defaultValue)

  override fun putValue(value: Int) {
    preferences.edit().putInt(key, value).apply()
  }

  /**
   * toInt keeps only the low 32 bits of the remote Long.
   */
  override val defaultValue: Int
    get() = remoteConfig.getLong(key).toInt()
}
