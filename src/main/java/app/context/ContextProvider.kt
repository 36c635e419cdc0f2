package app.context

import android.content.Context

/** Hands the application's context to the app-wide managers; the application sets it at start. */
object ContextProvider {
    /**
     * Null until the application sets it; reading it earlier gives null.
     */
    var contextSupplier: (() -> Context)? = null
}
