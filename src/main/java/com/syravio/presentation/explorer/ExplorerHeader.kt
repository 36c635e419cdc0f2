/*
 * Header data for the explorer: root and empty flags, storages with an optional selection, and
 * name-and-path breadcrumbs.
 */
package com.syravio.presentation.explorer

import app.explorer.ExplorerStorage

data class ExplorerHeader(
    val isRootDirectory: Boolean,
    val areFilesEmpty: Boolean,
    val storages: List<ExplorerStorage>,
    val selectedStorage: ExplorerStorage?,
    val breadcrumbs: List<Breadcrumb>,
) {
    data class Breadcrumb(
        val name: String,
        val path: String
    )
}
