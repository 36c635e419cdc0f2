package com.syravio.helper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.firebase.crashlytics.setCustomKeys

/** The app's one logger: debug lines to logcat, errors and their context to Crashlytics as well. */
object Logger {
    private const val TAG = "Syravio"

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Logs an error that the app handled, and reports it. */
    fun logError(error: Throwable) {
        Log.e(TAG, error.message, error)
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    /** Keys that the next error reports carry, such as the package being read. */
    fun logContextualData(keys: KeyValueBuilder.() -> Unit) {
        FirebaseCrashlytics.getInstance().setCustomKeys(keys)
    }
}
