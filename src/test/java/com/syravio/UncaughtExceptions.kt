package com.syravio

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM the default uncaught-exception handler that Android's runtime has and
 * Robolectric lacks. Crashlytics hands a background thread's crash on to it; without one it calls
 * System.exit, which ends the whole test run without a report. This one prints the crash.
 */
class UncaughtExceptions : RunListener() {
    override fun testRunStarted(description: Description?) {
        // Set when the run starts, before any test thread can crash. It only prints, so the test
        // that caused the crash is not failed by it.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught exception in ${thread.name}:")
            error.printStackTrace()
        }
    }
}
