package app.presentation.installer

import apkinfo.MultiPackageInfo
import packagefiles.Architectures
import packagefiles.Dpis
import packagefiles.LanguagePackageFile

/**
 * Sorting runs before mapping, so the resulting pairs keep CategoryComparator's order; the adapter
 * relies on entries of one category being adjacent to draw a single header per group.
 */
fun List<MultiPackageInfo.FileState>.groupByType(): List<Pair<FileCategory, MultiPackageInfo.FileState>> = sortedWith(CategoryComparator()).map { fileState ->
    when (fileState.file) {
        is Architectures -> FileCategory.Architecture
        is Dpis -> FileCategory.Dpi
        is LanguagePackageFile -> FileCategory.Language
        else -> FileCategory.Other
    } to fileState
}
