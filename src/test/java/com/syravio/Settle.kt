package com.syravio

import android.os.Looper
import kotlinx.coroutines.flow.StateFlow
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the value meets [until], for [millis] at most, and gives the value then. */
fun <T> StateFlow<T>.settle(millis: Long = 10_000, until: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + millis
    while (!until(value) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return value
}
