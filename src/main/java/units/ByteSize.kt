package units

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

/** A number of bytes: the size of a file, or the sum of several. */
@Parcelize
data class ByteSize(val bytes: Long) : Parcelable, Comparable<ByteSize> {
    operator fun plus(other: ByteSize) = ByteSize(bytes + other.bytes)

    override fun compareTo(other: ByteSize) = bytes.compareTo(other.bytes)

    override fun toString() = ByteSizes.format(bytes)

    companion object {
        fun zero() = ByteSize(0)

        fun sizeOf(bytes: Long) = ByteSize(bytes)
    }
}

/** Formats a byte count for people: "512 B", "1.5 KB", "12.3 MB", "2.0 GB". */
object ByteSizes {
    private val units = listOf("B", "KB", "MB", "GB", "TB")

    fun format(size: ByteSize) = format(size.bytes)

    fun format(bytes: Long): String {
        // Below 1024 the count is shown whole, with no decimal.
        if (bytes < 1024) return "$bytes B"
        var value = bytes.toDouble()
        var unit = 0
        // Stops at TB, so 2^50 bytes shows as "1024.0 TB".
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        // Locale.US keeps a dot as decimal mark everywhere: 1536 gives "1.5 KB".
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}

fun Long.toByteSize() = ByteSize(this)
