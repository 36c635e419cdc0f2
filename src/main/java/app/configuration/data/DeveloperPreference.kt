package app.configuration.data

/**
 * A preference that developers may override; [prodValue] holds until an override is stored.
 */
abstract class DeveloperPreference<T>(val key: String, val prodValue: T) : Preference<T>()
