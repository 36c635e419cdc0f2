/*
 * Offers a protobuf extension-registration hook that leaves the given registry unchanged.
 */
package app.labels;

public final class PageExtensions {

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
