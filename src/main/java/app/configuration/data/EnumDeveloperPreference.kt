/*
 * Keeps an enum developer setting in the shared preferences by its constant name, falling back to
 * prodValue.
 */
package app.configuration.data

import app.config.ConfigurationStore
import kotlin.reflect.KClass

class EnumDeveloperPreference<E : Enum<E>>
constructor(
    private val enumClass: KClass<E>,
    key: String,
    prodValue: E
) : DeveloperPreference<E>(key, prodValue) {
  override var value: E
    get() {
      val prodName = prodValue.name
      val storedName: String = ConfigurationStore.preferences.getString(key, prodName) ?: return prodValue
      // A stored name that matches no constant, for example after a constant is renamed, reads as
      // prodValue.
      return enumClass.java.enumConstants?.find { it.name == storedName } ?: prodValue
    }
    set(value) {
      ConfigurationStore.preferences.edit().putString(key, value.name).apply()
    }

  companion object {
    inline fun <reified E: Enum<E>> create(key: String, default: E) =
      EnumPreference(E::class, key, default)
  }
}
