package com.syravio.helper

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

/** The package file types the explorer lists, each by its extension; the filter dialog picks among them. */
@Parcelize
enum class FileFilter(val extension: String) : Parcelable {
    Apk("apk"),
    Apks("apks"),
    Apkm("apkm"),
    Xapk("xapk"),
    Zip("zip"),
    /**
     * "apk+" is what File.extension gives for a name such as "a.apk+".
     */
    ApkPlus("apk+");

    /**
     * Compares the lowercased extension, so "A.APK" matches Apk.
     */
    companion object {
        /** The type of [file], or null when it is no package file. */
        fun of(file: File) = entries.firstOrNull { it.extension == file.extension.lowercase() }
    }
}
