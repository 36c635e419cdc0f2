package units

import java.text.DateFormat
import java.util.Date

/** A point in time, in milliseconds since the epoch, such as a file's last change. */
data class Timestamp(val millis: Long) {
    /** The date and time in the device's short format. */
    override fun toString(): String = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(millis))
}
