package app.configuration.data

import remoteconfig.RemoteConfig

class BooleanRemoteValue(val key: String) : RemoteValue<Boolean>() {
  override val current: Boolean
    get() = RemoteConfig.getInstance().getBoolean(key)
}
