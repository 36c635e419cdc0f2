/*
 * Stores an enum setting as its constant name and maps the stored name back to a constant on each
 * read.
 */
package app.configuration.data

import app.config.ConfigurationStore
import kotlin.reflect.KClass

class EnumPreference<E : Enum<E>>(private val enumClass: KClass<E>, val key: String, val default: E) :
  Preference<E>() {

  var storedName: String
    get() = ConfigurationStore.preferences.getString(key, default.name) ?: default.name
    set(value) {
      ConfigurationStore.preferences.edit().putString(key, value).apply()
    }

  override var value: E
    get() {
      // Matches by exact name; an unknown name, or a class with no constants, gives default.
      return enumClass.java.enumConstants?.find { it.name == storedName } ?: default
    }
    set(value) {
      storedName = value.name
    }

  companion object {
    inline fun <reified E : Enum<E>> create(key: String, default: E) =
      EnumPreference(E::class, key, default)
  }
}
