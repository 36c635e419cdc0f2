/*
 * Registers no extensions: register leaves the given registry unchanged.
 */
package app.timed;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageUtil {

    public static void register(ExtensionRegistryLite registry) {
    }
}
