/*
 * Hook for adding protobuf extensions to a given ExtensionRegistryLite.
 */
package app.database;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistries {
    // No extensions are registered.
    public static void registerAll(ExtensionRegistryLite registry) {
    }
}
