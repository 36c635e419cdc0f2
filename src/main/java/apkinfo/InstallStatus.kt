package apkinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represent the status of an operation:
 * - Running
 * - Status, telling whether it was verified
 */
sealed interface InstallStatus : Parcelable {

	@Parcelize
	data object Running : InstallStatus

	/**
	 * Wraps a single Boolean, so the only state is whether the operation was verified.
	 */
	@JvmInline
	@Parcelize
	value class Status(val verified: Boolean) : InstallStatus
}
