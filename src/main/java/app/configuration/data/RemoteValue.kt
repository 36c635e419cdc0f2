package app.configuration.data

/**
 * A value that remote config gives; it is read afresh on every access.
 */
abstract class RemoteValue<T> {
  /**
   * No setter: remote values can only be read here.
   */
  abstract val current: T
}
