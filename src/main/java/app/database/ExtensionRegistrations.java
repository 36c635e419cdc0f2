package app.database;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Callers may invoke this freely; it changes nothing.
 */
public final class ExtensionRegistrations {
    // This file defines no extensions, so there is nothing to register.
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
