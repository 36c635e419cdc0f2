package com.syravio.helper

import android.os.Environment
import java.io.File

/** Where the explorer starts when no folder was used before: the shared storage's root. */
object FileLocations {
    fun directory(): File = Environment.getExternalStorageDirectory()
}
