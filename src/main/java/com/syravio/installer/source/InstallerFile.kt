/*
 * Represents an installer input either as a file already on disk or as content behind a content
 * Uri, and both forms are Parcelable. RealFile reads its size, name, parent and extension from the
 * filesystem once, at construction, and can open itself as a zip archive. StreamingFile becomes a
 * temporary RealFile by copying its Uri content into the app cache directory. Each subclass writes
 * its fields to the Parcel in the same order its CREATOR reads them back, so the two must change
 * together.
 */
package com.syravio.installer.source

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.syravio.helper.Logger
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile

sealed class InstallerFile : Parcelable {

    data class RealFile(
        val path: String,
        val isTemporary: Boolean
    ) : InstallerFile() {

        val file = File(path)
        /**
         * These values are fixed when the object is built. File.length() gives 0 for a missing
         * file, so a RealFile made before its file is written keeps size 0.
         */
        val size = file.length()
        val name = file.name ?: ""
        private val directory = file.parent ?: ""
        val extension = file.extension

        fun getParent(): String = directory
        fun delete(): Boolean = file.delete()
        fun exists(): Boolean = file.exists()
        /**
         * Any failure to open, such as a missing file or one that is not a zip, gives null. A
         * non-null ZipFile must be closed by the caller.
         */
        fun openZip(): ZipFile? =
            try {
                ZipFile(file)
            } catch (e: Exception) {
                null
            }

        override fun describeContents(): Int = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(path)
            // The boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as
            // true.
            dest.writeInt(if (isTemporary) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RealFile> = object : Parcelable.Creator<RealFile> {
                override fun createFromParcel(source: Parcel) =
                    RealFile(
                        source.readString()!!,
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<RealFile?> = arrayOfNulls(size)
            }
        }
    }

    data class StreamingFile(
        val destinationPath: String,
        val fileName: String,
        val fileSize: Long,
        val uri: Uri
    ) : InstallerFile() {

        /**
         * Copies the content behind [uri] into the cache directory and returns it as a
         * temporary [RealFile], or null if it could not be read or written.
         */
        fun copyToCache(context: Context): InstallerFile.RealFile? =
            try {
                (context.contentResolver.openInputStream(uri) ?: return null).use {
                    val cacheDir = context.cacheDir.canonicalFile
                    val targetFile = File(cacheDir, fileName).canonicalFile
                    // Canonical paths resolve ".." segments and symlinks, so a fileName like
                    // "../x" lands outside the cache and is rejected here. The separator suffix
                    // also rejects a name that resolves to the cache directory itself. The
                    // exception is caught below, which logs it and returns null.
                    if (!targetFile.path.startsWith(cacheDir.path + File.separator)) {
                        throw IllegalArgumentException("Invalid file name: $fileName")
                    }
                    targetFile.parentFile?.also { parentDir -> if (!parentDir.exists()) parentDir.mkdirs() }
                    // Any earlier copy with the same fileName is replaced, so two StreamingFiles
                    // sharing a name overwrite each other's cached copy.
                    if (targetFile.exists()) {
                        targetFile.delete()
                    }
                    targetFile.createNewFile()

                    FileOutputStream(targetFile).use { outputStream ->
                        it.copyTo(outputStream)
                    }

                    // isTemporary is true, marking this cached copy as one the caller may delete.
                    InstallerFile.RealFile(targetFile.path, true)
                }
            } catch (e: Exception) {
                Logger.logError(e)
                null
            }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(destinationPath)
            dest.writeString(fileName)
            dest.writeLong(fileSize)
            // The Uri is written last, after destinationPath, fileName and fileSize, matching the
            // read order in createFromParcel below.
            dest.writeParcelable(uri, flags)
        }

        companion object CREATOR : Parcelable.Creator<StreamingFile> {
            override fun createFromParcel(source: Parcel) =
                StreamingFile(
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readParcelable<Uri>(StreamingFile::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<StreamingFile?> = arrayOfNulls(size)
        }
    }
}
