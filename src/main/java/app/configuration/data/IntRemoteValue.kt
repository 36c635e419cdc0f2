/*
 * Reads an Int from remote config on every access, narrowing the stored Long with toInt.
 */
package app.configuration.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class IntRemoteValue(
    val key: String,
) : RemoteValue<Int>() {
  override val current: Int
    get() = FirebaseRemoteConfig.getInstance().getLong(key).toInt()
}
