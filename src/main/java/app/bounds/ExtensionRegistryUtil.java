/*
 * Registers nothing; the hook returns with the given registry unchanged.
 */
package app.bounds;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistryUtil {

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
