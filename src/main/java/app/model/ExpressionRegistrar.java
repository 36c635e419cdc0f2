/*
 * Registers no extensions: registerAllExtensions leaves the registry it is given unchanged.
 */
package app.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExpressionRegistrar {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
