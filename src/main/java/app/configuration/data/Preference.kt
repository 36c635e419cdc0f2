package app.configuration.data

import app.config.ConfigurationStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlin.reflect.KProperty

/**
 * A value kept in the store's shared preferences. Read with get() or by delegation, written with
 * set(); asFlow() emits it on collection and again whenever it changes.
 */
abstract class Preference<T> {
  abstract var value: T

  /**
   * Delegation and asFlow both read through get(), so an override changes all three.
   */
  open fun get(): T = value

  fun set(value: T) {
    this.value = value
  }

  /**
   * Re-reads the value on each changed key of the store, starting once subscribed, so a change
   * made while subscribing is not missed; equal values in a row are emitted once.
   */
  fun asFlow(): Flow<T> = ConfigurationStore.changedKeysFlow
    .onSubscription { emit("") }
    .map { get() }
    .distinctUntilChanged()

  /**
   * Lets a property be declared "by" a preference, reading through get().
   */
  operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    set(value)
  }
}
