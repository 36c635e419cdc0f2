package app.explorer

import com.syravio.configuration.model.SortMode
import java.io.File
import java.util.Comparator
import java.util.Locale

/**
 * Orders files for the explorer: directories first, then by the chosen sort mode within each
 * group.
 */
class FileSortComparator(private val sortMode: SortMode) : Comparator<File> {
    override fun compare(file: File?, t1: File?): Int {
        // A null on either side counts as equal, so nulls keep their relative position.
        if (file == null || t1 == null) {
            return 0
        }

        // Directories are always listed before files
        if (file.isDirectory && t1.isDirectory.not()) {
            return -1
        }

        if (file.isDirectory.not() && t1.isDirectory) {
            return 1
        }

        return when (sortMode) {
            // Names are lowercased with Locale.ROOT so the order does not change with the device
            // language, for example "apk" sorts before "Base".
            SortMode.NameAsc -> file.name.lowercase(Locale.ROOT).compareTo(t1.name.lowercase(Locale.ROOT))
            SortMode.NameDesc -> t1.name.lowercase(Locale.ROOT).compareTo(file.name.lowercase(Locale.ROOT))
            // lastModified() and length() return 0 for missing files, so those sort as oldest or
            // smallest.
            SortMode.DateAsc -> file.lastModified().compareTo(t1.lastModified())
            SortMode.DateDesc -> t1.lastModified().compareTo(file.lastModified())
            SortMode.SizeAsc -> file.length().compareTo(t1.length())
            SortMode.SizeDesc -> t1.length().compareTo(file.length())
        }
    }
}
