package app.presentation.installer

import apkinfo.MultiPackageInfo

/** Orders files by their [FileCategory]; files of one category keep their order. */
class CategoryComparator : Comparator<MultiPackageInfo.FileState> {
    /**
     * Compares enum ordinals: Other, Architecture, Dpi, Language.
     */
    override fun compare(a: MultiPackageInfo.FileState, b: MultiPackageInfo.FileState) =
        FileCategory.of(a.file).compareTo(FileCategory.of(b.file))
}
