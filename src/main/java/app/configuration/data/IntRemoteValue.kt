package app.configuration.data

import remoteconfig.RemoteConfig

class IntRemoteValue(
    val key: String,
) : RemoteValue<Int>() {
  /**
   * Read fresh on every access, with the Long narrowed by toInt.
   */
  override val current: Int
    get() = RemoteConfig.getInstance().getLong(key).toInt()
}
