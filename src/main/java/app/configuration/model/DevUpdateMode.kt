package app.configuration.model

/**
 * How a developer build treats the update prompts: by the versions that remote config gives.
 */
enum class DevUpdateMode {
    /**
     * The only entry, so every developer build follows remote config.
     */
    RespectRemote
}
