/*
 * Orders files for a listing: directories always come before files, then the chosen SortMode
 * compares names, modification times or sizes.
 */
package app.explorer

import com.syravio.configuration.model.SortMode
import java.io.File
import java.util.Comparator
import java.util.Locale

class FileSortComparator(private val sortMode: SortMode) : Comparator<File> {
    override fun compare(a: File?, b: File?): Int {
        // A null entry compares equal to anything, so it gets no defined position instead of
        // raising an exception.
        if (a == null || b == null) {
            return 0
        }

        // Directories are always listed before files
        if (a.isDirectory && b.isDirectory.not()) {
            return -1
        }

        if (a.isDirectory.not() && b.isDirectory) {
            return 1
        }

        // This is reached only when both are directories or both are files. The descending modes
        // swap a and b rather than negating the result. For example, sizes 10 and 20 give -1
        // ascending and 1 descending.
        return when (sortMode) {
            SortMode.NameAsc -> a.name.lowercase(Locale.ROOT).compareTo(b.name.lowercase(Locale.ROOT))
            SortMode.NameDesc -> b.name.lowercase(Locale.ROOT).compareTo(a.name.lowercase(Locale.ROOT))
            SortMode.DateAsc -> a.lastModified().compareTo(b.lastModified())
            SortMode.DateDesc -> b.lastModified().compareTo(a.lastModified())
            SortMode.SizeAsc -> a.length().compareTo(b.length())
            SortMode.SizeDesc -> b.length().compareTo(a.length())
        }
    }
}
