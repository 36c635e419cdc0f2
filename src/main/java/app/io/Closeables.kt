package app.io

/**
 * Returns an [AutoCloseable] that runs [closeAction] when it is closed.
 */
@SinceKotlin("2.0")
public inline fun autoCloseableOf(crossinline closeAction: () -> Unit): AutoCloseable =
    object : AutoCloseable {
        override fun close() {
            closeAction()
        }
    }

@SinceKotlin("2.0")
public fun noOp(): kotlin.Unit {}

/**
 * Closes [closeable] if it is not null. When [cause] is given, a failure while closing
 * is added to it as a suppressed exception instead of being thrown.
 */
@PublishedApi
@SinceKotlin("1.2")
internal fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
    // A null closeable is ignored, so callers may pass an optional resource without checking it
    // first.
    if (closeable == null) return
    if (cause == null) {
        closeable.close()
        return
    }
    // With a pending cause, a close failure must not replace it; it is attached as suppressed and
    // the original keeps propagating.
    try {
        closeable.close()
    } catch (closeException: Throwable) {
        cause.addSuppressed(closeException)
    }
}

/**
 * Runs [block] with [closeable] and closes it afterwards, whether or not [block] throws.
 */
@SinceKotlin("1.2")
public inline fun <T : AutoCloseable?, R> use(closeable: T, block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(closeable)
    } catch (e: Throwable) {
        // Recorded before rethrowing so the finally block can tell a failed block from a normal
        // return.
        exception = e
        throw e
    } finally {
        // Runs on both paths: with null after a normal return, so close failures are thrown, and
        // with the caught exception otherwise.
        closeFinally(closeable, exception)
    }
}
