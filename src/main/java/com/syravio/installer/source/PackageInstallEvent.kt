/*
 * Models the stages of a package install as one closed set of events: start, OBB copy progress,
 * app installation, success, and a family of failures. Every failure can produce user-facing text
 * through getMessage, which resolves a string resource against the Context it is given. Most
 * failures map to one fixed resource. InstallError instead scans the installer's status message
 * for known INSTALL_… codes; when none match, it returns the raw message and records it in
 * Firebase Analytics. CopyingObb carries a percentage, and its companion turns byte-style counts
 * into a clamped 0–100 value.
 */
package com.syravio.installer.source

import android.content.Context
import androidx.annotation.StringRes
import com.syravio.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

/**
 * Being sealed, every implementation is declared in this file, so a when over PackageInstallEvent
 * can be exhaustive without an else branch.
 */
sealed interface PackageInstallEvent {
    data object Started : PackageInstallEvent
    data object Success : PackageInstallEvent
    data object InstallingApp : PackageInstallEvent

    /**
     * Text is produced on demand from a Context rather than stored, so the message follows that
     * Context's current resources and locale each time it is asked for.
     */
    sealed interface Failure : PackageInstallEvent {
        fun getMessage(context: Context): String

        /**
         * Holds only the string resource id. Each getMessage call looks it up again, so subclasses
         * need no message logic of their own.
         */
        sealed class ResourceFailure(@StringRes private val resId: Int) : Failure {
            override fun getMessage(context: Context) = context.getString(resId)
        }

        data object FileNotFound : ResourceFailure(R.string.error_message_file_not_found)
        data object SessionStartFailed : ResourceFailure(R.string.error_message_session_start_failed)
        data object ApkStreamFailed : ResourceFailure(R.string.error_message_apk_stream_failed)
        data object SessionFinishFailed : ResourceFailure(R.string.error_message_session_finish_failed)
        /**
         * The shouldRestart flag travels with the event for whoever handles it; the message text
         * is the same whether it is true or false. Being a data class, two instances with the same
         * flag compare equal.
         */
        data class ObbCopyError(val shouldRestart: Boolean) : ResourceFailure(R.string.error_message_obb_copy_failed)

        data object InternalError : ResourceFailure(R.string.error_message_internal_error)
        data object InsufficientStorage : ResourceFailure(R.string.error_message_install_failed_insufficient_storage)
        /**
         * This and ConfirmationIntentNotFound point to the same string resource, so the user sees
         * identical text for both; only the event type tells them apart.
         */
        data object InstallerActivityNotFound : ResourceFailure(R.string.error_message_confirmation_intent_not_found)
        data object ConfirmationIntentNotFound : ResourceFailure(R.string.error_message_confirmation_intent_not_found)

        /**
         * Wraps the status message exactly as received. getMessage maps it to text only when
         * asked, and it keeps no result between calls.
         */
        @JvmInline
        value class InstallError(private val extraStatusMessage: String) : Failure {
            override fun getMessage(context: Context) = messageFor(extraStatusMessage, context)

            /**
             * The branches are tried top to bottom and the first match wins. Because matching is
             * by substring, a longer code must be checked before any shorter code it contains.
             */
            private fun messageFor(statusMessage: String, context: Context): String {
                val resId = when {
                    // contains is case-sensitive and matches anywhere in the string. A message
                    // such as "INSTALL_FAILED_ALREADY_EXISTS: Attempt to re-install" still
                    // matches, but a lower-case spelling of the code would not.
                    statusMessage.contains("INSTALL_FAILED_ALREADY_EXISTS") ->
                        R.string.error_message_install_failed_already_exists
                    statusMessage.contains("INSTALL_FAILED_INVALID_APK") ->
                        R.string.error_message_install_failed_invalid_apk
                    statusMessage.contains("INSTALL_FAILED_INVALID_URI") ->
                        R.string.error_message_install_failed_invalid_uri
                    // This resolves to the same resource as the InsufficientStorage object, so
                    // both routes show the user the same text.
                    statusMessage.contains("INSTALL_FAILED_INSUFFICIENT_STORAGE") ->
                        R.string.error_message_install_failed_insufficient_storage
                    statusMessage.contains("INSTALL_FAILED_DUPLICATE_PACKAGE") ->
                        R.string.error_message_install_failed_duplicate_package
                    statusMessage.contains("INSTALL_FAILED_NO_SHARED_USER") ->
                        R.string.error_message_install_failed_no_shared_user
                    statusMessage.contains("INSTALL_FAILED_UPDATE_INCOMPATIBLE") ->
                        R.string.error_message_install_failed_update_incompatible
                    statusMessage.contains("INSTALL_FAILED_SHARED_USER_INCOMPATIBLE") ->
                        R.string.error_message_install_failed_shared_user_incompatible
                    statusMessage.contains("INSTALL_FAILED_MISSING_SHARED_LIBRARY") ->
                        R.string.error_message_install_failed_missing_shared_library
                    statusMessage.contains("INSTALL_FAILED_REPLACE_COULDNT_DELETE") ->
                        R.string.error_message_install_failed_replace_couldnt_delete
                    statusMessage.contains("INSTALL_FAILED_DEXOPT") ->
                        R.string.error_message_install_failed_dexopt
                    statusMessage.contains("INSTALL_FAILED_OLDER_SDK") ->
                        R.string.error_message_install_failed_older_sdk
                    statusMessage.contains("INSTALL_FAILED_CONFLICTING_PROVIDER") ->
                        R.string.error_message_install_failed_conflicting_provider
                    statusMessage.contains("INSTALL_FAILED_NEWER_SDK") ->
                        R.string.error_message_install_failed_newer_sdk
                    statusMessage.contains("INSTALL_FAILED_TEST_ONLY") ->
                        R.string.error_message_install_failed_test_only
                    statusMessage.contains("INSTALL_FAILED_CPU_ABI_INCOMPATIBLE") ->
                        R.string.error_message_install_failed_cpu_abi_incompatible
                    statusMessage.contains("INSTALL_FAILED_MISSING_FEATURE") ->
                        R.string.error_message_install_failed_missing_feature
                    statusMessage.contains("INSTALL_FAILED_CONTAINER_ERROR") ->
                        R.string.error_message_install_failed_container_error
                    statusMessage.contains("INSTALL_FAILED_INVALID_INSTALL_LOCATION") ->
                        R.string.error_message_install_failed_invalid_install_location
                    statusMessage.contains("INSTALL_FAILED_MEDIA_UNAVAILABLE") ->
                        R.string.error_message_install_failed_media_unavailable
                    statusMessage.contains("INSTALL_FAILED_VERIFICATION_TIMEOUT") ->
                        R.string.error_message_install_failed_verification_timeout
                    statusMessage.contains("INSTALL_FAILED_VERIFICATION_FAILURE") ->
                        R.string.error_message_install_failed_verification_failure
                    statusMessage.contains("INSTALL_FAILED_PACKAGE_CHANGED") ->
                        R.string.error_message_install_failed_package_changed
                    statusMessage.contains("INSTALL_FAILED_UID_CHANGED") ->
                        R.string.error_message_install_failed_uid_changed
                    statusMessage.contains("INSTALL_FAILED_VERSION_DOWNGRADE") ->
                        R.string.error_message_install_failed_version_downgrade
                    statusMessage.contains("INSTALL_FAILED_PERMISSION_MODEL_DOWNGRADE") ->
                        R.string.error_message_install_failed_permission_model_downgrade
                    statusMessage.contains("INSTALL_FAILED_SANDBOX_VERSION_DOWNGRADE") ->
                        R.string.error_message_install_failed_sandbox_version_downgrade
                    // Both codes resolve to the missing-split text, so a message containing either
                    // one yields the same output.
                    statusMessage.contains("INSTALL_FAILED_MISSING_SPLIT") ||
                        statusMessage.contains("INSTALL_FAILED_DEPRECATED_SDK_VERSION") ->
                        R.string.error_message_install_failed_missing_split
                    statusMessage.contains("INSTALL_PARSE_FAILED_NOT_APK") ->
                        R.string.error_message_install_parse_failed_not_apk
                    statusMessage.contains("INSTALL_PARSE_FAILED_BAD_MANIFEST") ->
                        R.string.error_message_install_parse_failed_bad_manifest
                    statusMessage.contains("INSTALL_PARSE_FAILED_UNEXPECTED_EXCEPTION") ->
                        R.string.error_message_install_parse_failed_unexpected_exception
                    statusMessage.contains("INSTALL_PARSE_FAILED_NO_CERTIFICATES") ->
                        R.string.error_message_install_parse_failed_no_certificates
                    statusMessage.contains("INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES") ->
                        R.string.error_message_install_parse_failed_inconsistent_certificates
                    statusMessage.contains("INSTALL_PARSE_FAILED_CERTIFICATE_ENCODING") ->
                        R.string.error_message_install_parse_failed_certificate_encoding
                    statusMessage.contains("INSTALL_PARSE_FAILED_BAD_PACKAGE_NAME") ->
                        R.string.error_message_install_parse_failed_bad_package_name
                    statusMessage.contains("INSTALL_PARSE_FAILED_BAD_SHARED_USER_ID") ->
                        R.string.error_message_install_parse_failed_bad_shared_user_id
                    statusMessage.contains("INSTALL_PARSE_FAILED_MANIFEST_MALFORMED") ->
                        R.string.error_message_install_parse_failed_manifest_malformed
                    statusMessage.contains("INSTALL_PARSE_FAILED_MANIFEST_EMPTY") ->
                        R.string.error_message_install_parse_failed_manifest_empty
                    statusMessage.contains("INSTALL_FAILED_INTERNAL_ERROR") ->
                        R.string.error_message_install_failed_internal_error
                    statusMessage.contains("INSTALL_FAILED_USER_RESTRICTED") ->
                        R.string.error_message_install_failed_user_restricted
                    // Placed before INSTALL_FAILED_DUPLICATE_PERMISSION on purpose.
                    // "INSTALL_FAILED_DUPLICATE_PERMISSION_GROUP" contains the shorter code, so
                    // reversing the two branches would send group failures to the plain
                    // duplicate-permission text.
                    statusMessage.contains("INSTALL_FAILED_DUPLICATE_PERMISSION_GROUP") ->
                        R.string.error_message_install_failed_duplicate_permission_group
                    statusMessage.contains("INSTALL_FAILED_DUPLICATE_PERMISSION") ->
                        R.string.error_message_install_failed_duplicate_permission
                    statusMessage.contains("INSTALL_FAILED_NO_MATCHING_ABIS") ->
                        R.string.error_message_install_failed_no_matching_abis
                    statusMessage.contains("INSTALL_FAILED_ABORTED") ->
                        R.string.error_message_install_failed_aborted
                    statusMessage.contains("INSTALL_FAILED_SESSION_INVALID") ->
                        R.string.error_message_install_failed_session_invalid
                    statusMessage.contains("INSTALL_FAILED_BAD_DEX_METADATA") ->
                        R.string.error_message_install_failed_bad_dex_metadata
                    statusMessage.contains("INSTALL_FAILED_BAD_SIGNATURE") ->
                        R.string.error_message_install_failed_bad_signature
                    statusMessage.contains("INSTALL_FAILED_OTHER_STAGED_SESSION_IN_PROGRESS") ->
                        R.string.error_message_install_failed_other_staged_session_in_progress
                    statusMessage.contains("INSTALL_FAILED_MULTIPACKAGE_INCONSISTENCY") ->
                        R.string.error_message_install_failed_multipackage_inconsistency
                    // Two unrelated codes share the wrong-installed-version resource. Either one
                    // in the message produces that text.
                    statusMessage.contains("INSTALL_FAILED_WRONG_INSTALLED_VERSION") ||
                        statusMessage.contains("INSTALL_FAILED_PROCESS_NOT_DEFINED") ->
                        R.string.error_message_install_failed_wrong_installed_version
                    statusMessage.contains("INSTALL_PARSE_FAILED_RESOURCES_ARSC_COMPRESSED") ->
                        R.string.error_message_install_parse_failed_resources_arsc_compressed
                    statusMessage.contains("INSTALL_PARSE_FAILED_SKIPPED") ->
                        R.string.error_message_install_parse_failed_skipped
                    statusMessage.contains("INSTALL_FAILED_BAD_PERMISSION_GROUP") ->
                        R.string.error_message_install_failed_bad_permission_group
                    statusMessage.contains("INSTALL_ACTIVATION_FAILED") ->
                        R.string.error_message_install_activation_failed
                    statusMessage.contains("INSTALL_FAILED_PRE_APPROVAL_NOT_AVAILABLE") ->
                        R.string.error_message_install_failed_pre_approval_not_available
                    statusMessage.contains("INSTALL_FAILED_SHARED_LIBRARY_BAD_CERTIFICATE_DIGEST") ->
                        R.string.error_message_install_failed_shared_library_bad_certificate_digest
                    statusMessage.contains("INSTALL_FAILED_MULTI_ARCH_NOT_MATCH_ALL_NATIVE_ABIS") ->
                        R.string.error_message_install_failed_multi_arch_not_match_all_native_abis
                    statusMessage.contains("INSTALL_FAILED_INSTANT_APP_INVALID") ->
                        R.string.error_message_install_failed_instant_app_invalid
                    else -> {
                        // Reached when no listed code appears anywhere in the message. The event
                        // is logged on every such call before the untranslated text is handed
                        // back.
                        logUnhandledError(context, statusMessage)
                        // Returns straight out of messageFor, which skips the getString call
                        // below. The user then sees the installer's own wording unchanged.
                        return statusMessage
                    }
                }
                // Only reached after one of the branches above has assigned a resource id. The
                // lookup uses the resources of the Context passed in.
                return context.getString(resId)
            }

            /**
             * Sends one "installer_unhandled_error" event carrying the full status message as a
             * parameter. Nothing is deduplicated, so calling getMessage repeatedly on the same
             * unmatched error logs it repeatedly.
             */
            private fun logUnhandledError(context: Context, statusMessage: String) {
                val analytics = FirebaseAnalytics.getInstance(context)
                analytics.logEvent("installer_unhandled_error") {
                    param("extra_status_message", statusMessage)
                }
            }

            /**
             * Overrides the default value-class rendering, which would wrap the text in the class
             * name, so logging or string templates show just the installer's message.
             */
            override fun toString(): String = extraStatusMessage
        }
    }

    /**
     * progress is meant as a percentage. percentOf keeps it within 0–100, but the constructor
     * itself accepts any Int.
     */
    @JvmInline
    value class CopyingObb(val progress: Int) : PackageInstallEvent {
        companion object {
            /**
             * Shared instances for the two endpoints. percentOf returns HUNDRED whenever the copy
             * is complete or overshoots.
             */
            val ZERO = CopyingObb(0)
            val HUNDRED = CopyingObb(100)

            /**
             * A numerator at or above the denominator short-circuits to HUNDRED before any
             * division. That covers a finished copy, and also a zero denominator with a
             * non-negative numerator.
             */
            fun percentOf(numerator: Long, denominator: Long): CopyingObb {
                // The multiplication happens before the division so integer truncation keeps
                // precision. For example, 250 of 1000 gives 250*100/1000 = 25, and 999 of 1000
                // gives 99 rather than rounding up. A negative result is clamped to 0.
                return if (numerator >= denominator) HUNDRED else CopyingObb((numerator * 100 / denominator).coerceIn(0L, 100L).toInt())
            }
        }
    }
}
