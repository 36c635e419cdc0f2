package com.syravio.helper

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import app.context.ContextProvider
import app.explorer.ExplorerStorage
import com.syravio.R
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The storages the explorer offers; re-read when media is mounted or removed. */
object StorageHelper {
    private val _storages = MutableStateFlow(read())
    val storages: StateFlow<List<ExplorerStorage>> = _storages.asStateFlow()

    fun refresh() {
        _storages.value = read()
    }

    /** The mounted volumes, each under its description; the shared storage when none is known. */
    private fun read(): List<ExplorerStorage> {
        val context = ContextProvider.contextSupplier?.invoke()
        val internal = ExplorerStorage(context?.getString(R.string.storage_internal) ?: "", FileLocations.directory().path)
        context ?: return listOf(internal)
        val storageManager = context.getSystemService(StorageManager::class.java) ?: return listOf(internal)
        return directories(context, storageManager).map { directory ->
            ExplorerStorage(storageManager.getStorageVolume(directory)?.getDescription(context) ?: directory.name, directory.path)
        }.ifEmpty { listOf(internal) }
    }

    private fun directories(context: Context, storageManager: StorageManager): List<File> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storageManager.storageVolumes.filter { it.state == Environment.MEDIA_MOUNTED }.mapNotNull { it.directory }
        } else {
            // Before Android 11 a volume names no directory: the app's folder on each one leads to its root.
            context.getExternalFilesDirs(null).filterNotNull().map { File(it.path.substringBefore("/Android/data/")) }
        }
}
