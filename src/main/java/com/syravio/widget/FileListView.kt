package com.syravio.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apkinfo.MultiPackageInfo
import app.presentation.installer.FileCategory
import app.presentation.installer.InstallerFilesAdapter
import packagefiles.PackageFile

/** The files of a split package, grouped by category, each with a checkbox that chooses it. */
class FileListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    /**
     * Empty until set. The adapter calls through these fields, so a listener set after
     * construction still takes effect.
     */
    private var onFileCheck: (PackageFile) -> Unit = {}
    private var onFileUncheck: (PackageFile) -> Unit = {}
    private val filesAdapter = InstallerFilesAdapter({ onFileCheck(it) }, { onFileUncheck(it) })

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = filesAdapter
        // The installer's scroll view scrolls the list along with the rest of the screen.
        isNestedScrollingEnabled = false
        // Rows change in place: an animated change takes out the row that has the focus (a TV
        // remote's), and the scroll view around the list then fails on its next layout.
        itemAnimator = null
    }

    fun setOnFileCheckListener(listener: (PackageFile) -> Unit) {
        onFileCheck = listener
    }

    fun setOnFileUncheckListener(listener: (PackageFile) -> Unit) {
        onFileUncheck = listener
    }

    /** Shows [files]; their checkboxes can be changed only where [enabled]. */
    fun setFiles(files: List<Pair<FileCategory, MultiPackageInfo.FileState>>, enabled: Boolean) =
        filesAdapter.submitItems(files, !enabled)

    /** Empties the list, as before the package is read again. */
    fun reset() = filesAdapter.clearItems()
}
