/*
 * Receives PackageInstaller status broadcasts and turns each into a PackageInstallEvent on a
 * shared flow that other code collects. A pending-user-action status launches the system
 * confirmation screen, but only if its embedded intent carries one of two accepted actions. A
 * success status shows a toast, and any other status becomes an install error carrying the status
 * message. createPendingIntent builds the broadcast PendingIntent, addressed to this app with
 * ACTION_INSTALL, that such status reports arrive through.
 */
package app.installer

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.widget.Toast
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import com.syravio.R
import com.syravio.installer.source.PackageInstallEvent
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.syravio.helper.Logger

class InstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing status extra defaults to STATUS_FAILURE, so it lands in the generic error
        // branch.
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                val confirmIntent = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent::class.java)
                if (confirmIntent == null) {
                    results.tryEmit(PackageInstallEvent.Failure.ConfirmationIntentNotFound)
                    return
                }
                // Any embedded intent with another action is not launched; it is logged to
                // analytics and reported as InstallerActivityNotFound.
                if (confirmIntent.action != "android.content.pm.action.CONFIRM_INSTALL" && confirmIntent.action != "android.content.pm.action.CONFIRM_PERMISSIONS") {
                    FirebaseAnalytics.getInstance(context).logEvent("confirm_install_failure", bundleOf(
                            "reason" to "action_not_whitelisted",
                            "received_action" to confirmIntent.action,
                            "received_package_name" to confirmIntent.`package`,
                    ))

                    results.tryEmit(PackageInstallEvent.Failure.InstallerActivityNotFound)
                    return
                }
                // The receiver's context is not an activity, so startActivity needs a new task.
                confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                try {
                    context.startActivity(confirmIntent)
                    // InstallingApp is emitted when the confirmation screen opens, not when
                    // installation finishes.
                    results.tryEmit(PackageInstallEvent.InstallingApp)
                } catch (e: ActivityNotFoundException) {
                    Logger.logError(e)

                    FirebaseAnalytics.getInstance(context).logEvent("confirm_install_failure", bundleOf(
                            "reason" to "exception_occurred",
                            "exception" to e.message,
                            "stacktrace" to e.stackTraceToString(),
                    ))

                    results.tryEmit(PackageInstallEvent.Failure.InstallerActivityNotFound)
                }
            }
            PackageInstaller.STATUS_SUCCESS -> {
                Toast.makeText(context, context.getString(R.string.progress_installed), Toast.LENGTH_SHORT).show()
                results.tryEmit(PackageInstallEvent.Success)
            }
            else -> {
                val statusMessage = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                // A failure broadcast without a status message is still a failure, with no text.
                results.tryEmit(PackageInstallEvent.Failure.InstallError(statusMessage.orEmpty()))
            }
        }
    }

    companion object {
        const val ACTION_INSTALL = "com.syravio.installer.InstallBroadcastReceiver"

        /**
         * This flow is shared by all receiver instances and has no replay. Because of the one-slot
         * buffer with DROP_OLDEST, tryEmit never fails, and an unread event is replaced by a newer
         * one. Events emitted while nothing is collecting are lost.
         */
        val results = MutableSharedFlow<PackageInstallEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        fun createPendingIntent(context: Context): PendingIntent {
            val flags = when {
                // Android 12 requires an explicit mutability flag; mutable lets the installer fill
                // in the status extras on the intent.
                Build.VERSION.SDK_INT >= 31 -> PendingIntent.FLAG_MUTABLE
                else -> 0
            }
            // The request code 123 is fixed, so repeated calls yield the same PendingIntent for
            // this intent. The explicit package limits delivery to this app.
            return PendingIntent.getBroadcast(
                context,
                123,
                Intent(ACTION_INSTALL).setPackage(context.packageName),
                flags,
            )
        }
    }
}
