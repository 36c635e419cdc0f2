package app.labels;

public final class ProtoExtensions {
    /**
     * Left empty so callers can pass a registry uniformly.
     */
    public static void register(com.google.protobuf.ExtensionRegistryLite registry) {
        // No extensions to register.
    }
}
