package app.presentation.installer

import androidx.annotation.StringRes
import com.syravio.R
import packagefiles.ArchitecturePackageFile
import packagefiles.DpiPackageFile
import packagefiles.LanguagePackageFile
import packagefiles.PackageFile

/** The groups of the installer's file list, in the order they are shown, each under its title. */
enum class FileCategory(@StringRes val titleRes: Int) {
    /**
     * Declaration order is the display order, since CategoryComparator compares ordinals.
     */
    Other(R.string.installer_files_category_other),
    Architecture(R.string.installer_files_category_architecture),
    Dpi(R.string.installer_files_category_dpi),
    Language(R.string.installer_files_category_language);

    companion object {
        /**
         * Any other PackageFile subtype falls to Other; a file matching several types takes the
         * first branch.
         */
        fun of(file: PackageFile) = when (file) {
            is ArchitecturePackageFile -> Architecture
            is DpiPackageFile -> Dpi
            is LanguagePackageFile -> Language
            else -> Other
        }
    }
}
