/*
 * Plain JUnit tests of FileSortComparator for every SortMode, using temporary files, and of
 * FileFilter.of on file names. The sort test gives the files real sizes and modification times, so
 * each mode yields a distinct order.
 */
package app.explorer

import com.syravio.configuration.model.SortMode
import com.syravio.helper.FileFilter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The explorer's sort order for each mode, and the file types its filter tells apart. */
class ExplorerRulesTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun eachSortModeOrdersFoldersFirstThenFiles() {
        // Sizes 2, 1, 3 and times 300000, 100000, 200000 are chosen so that the name, date and
        // size orders all differ.
        fun file(name: String, size: Int, time: Long) = tmp.newFile(name).apply { writeBytes(ByteArray(size)); setLastModified(time) }
        val files = listOf(file("b.apk", 2, 300_000), file("C.apks", 1, 100_000), file("a.xapk", 3, 200_000), tmp.newFolder("z"))
        val orders = SortMode.entries.associateWith { mode -> files.sortedWith(FileSortComparator(mode)).map(File::getName) }
        // The folder comes first in every mode, even with names descending. Name order ignores
        // case: C.apks sorts after b.apk, although an upper-case C comes before b by character
        // code.
        assertEquals(
            mapOf(
                SortMode.NameAsc to listOf("z", "a.xapk", "b.apk", "C.apks"),
                SortMode.NameDesc to listOf("z", "C.apks", "b.apk", "a.xapk"),
                SortMode.DateAsc to listOf("z", "C.apks", "a.xapk", "b.apk"),
                SortMode.DateDesc to listOf("z", "b.apk", "a.xapk", "C.apks"),
                SortMode.SizeAsc to listOf("z", "C.apks", "b.apk", "a.xapk"),
                SortMode.SizeDesc to listOf("z", "a.xapk", "b.apk", "C.apks"),
            ),
            orders,
        )
    }

    @Test
    fun fileTypesAreKnownByExtensionInAnyCase() {
        // Extensions match in any case, apk+ is a type of its own, and both an unknown extension
        // and the bare name apk with no dot give null.
        val names = listOf("a.APK", "b.apks", "c.ApkM", "d.xapk", "e.zip", "f.apk+", "g.txt", "apk")
        assertEquals(
            listOf(FileFilter.Apk, FileFilter.Apks, FileFilter.Apkm, FileFilter.Xapk, FileFilter.Zip, FileFilter.ApkPlus, null, null),
            names.map { FileFilter.of(File(it)) },
        )
    }
}
