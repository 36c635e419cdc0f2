/*
 * Reads the remote config boolean for key afresh on each access.
 */
package app.configuration.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class BooleanRemoteValue(val key: String) : RemoteValue<Boolean>() {
  override val current: Boolean
    get() = FirebaseRemoteConfig.getInstance().getBoolean(key)
}
