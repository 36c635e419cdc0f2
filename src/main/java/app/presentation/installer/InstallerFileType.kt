/*
 * Sorts file states with CategoryComparator, then pairs each with the FileCategory derived from
 * its file.
 */
package app.presentation.installer

import apkinfo.MultiPackageInfo

fun List<MultiPackageInfo.FileState>.groupByType(): List<Pair<FileCategory, MultiPackageInfo.FileState>> = sortedWith(CategoryComparator()).map { fileState ->
    FileCategory.of(fileState.file) to fileState
}
