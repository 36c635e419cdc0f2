package com.syravio.helper

import android.os.Environment
import android.os.StatFs
import units.ByteSize

/** The device's storage, where installed apps go. */
object DeviceStorage {
    /**
     * A new StatFs on each read, so the value is current.
     */
    val availableSpace: ByteSize
        get() = ByteSize(StatFs(Environment.getDataDirectory().path).availableBytes)
}
