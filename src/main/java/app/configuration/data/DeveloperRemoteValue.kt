/*
 * Wraps one config value: a stored developer override is read first, and Firebase Remote Config
 * gives the fallback. Subclasses supply readStored, putValue and defaultValue for one type. Reads,
 * property delegation and the flow all go through current, and writes go through putValue.
 */
package app.configuration.data

import android.content.SharedPreferences
import app.config.ConfigurationStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

sealed class DeveloperRemoteValue<T : Any> {
  // A developer override that was stored wins; without one, readStored gives the remote value
  val current: T get() = readStored()
  val preferences: SharedPreferences get() = ConfigurationStore.preferences
  val remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()
  abstract fun readStored(): T
  abstract fun putValue(value: T)
  abstract val defaultValue: T

  /**
   * Stores a developer override, which current reads from then on.
   */
  fun setCurrent(value: T) {
    putValue(value)
  }

  /**
   * Sends the value once, then reads and sends it again on each stored-key change or remote config
   * update.
   */
  val flow: Flow<T> = channelFlow {
    send(current)
    launch { ConfigurationStore.changedKeysFlow.collectLatest { send(current) } }
    launch { ConfigurationStore.configUpdatesFlow.collectLatest { send(current) } }
  }

  operator fun getValue(thisRef: Any?, property: KProperty<*>): T = current

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    setCurrent(value)
  }
}
