package app.explorer

/** Whether installing is blocked, which keeps ads off. Nothing in this version blocks it. */
object Installer {
    /**
     * Always false here, so ads are never kept off this way.
     */
    val isBlocked = false
}
