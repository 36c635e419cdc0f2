/*
 * Tracks, per advertising id, a time until which the app counts as over its install limit, keeping
 * it both in a shared Firestore document and in a local ConfigurationStore cache. setUserAppLimit
 * writes the expiry, hasUserReachedAppLimit reads the cache first and falls back to Firestore, and
 * reset clears both. Premium users skip the Firestore side, and the limit checks are off unless
 * DeviceGate and the paywall flag both allow them.
 */
package app.paywall

import android.content.Context
import app.billing.PremiumManager
import app.config.ConfigurationStore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.Firebase
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.firestore
import com.syravio.helper.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import java.time.ZoneId
import limit.AppLimitCalculator
import util.DeviceGate

object PaywallDatabase {

    @JvmField
    val USERS_COLLECTION = "atv-users"

    /**
     * Resolved on each access rather than stored.
     */
    val firestore: FirebaseFirestore get() = Firebase.firestore

    val installationTimeoutsDocument
        get() = firestore.document("$USERS_COLLECTION/installation-timeouts")

    val isPaywallEnabled get() = DeviceGate.isSupported && ConfigurationStore.paywallActive.get()

    suspend fun getUniqueDeviceId(context: Context): String? = withContext(Dispatchers.IO) {
        try {
            with(AdvertisingIdClient.getAdvertisingIdInfo(context)) {
                // Keeps the id only when it holds a character other than '0' or '-', so an
                // all-zero id yields null.
                id?.takeIf { isNullAdId(it) }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            null
        }
    }

    suspend fun hasUserReachedAppLimit(context: Context): Boolean {
        if (!isPaywallEnabled) return false

        // A cached non-null value skips the network read, so one successful Firestore fetch serves
        // later calls.
        var install = ConfigurationStore.nextInstallAllowance.get()

        if (install == null && !PremiumManager.premiumStatus.value) {
            try {
                val document = installationTimeoutsDocument.get().await() ?: return false
                val id = getUniqueDeviceId(context) ?: return false
                install = document.getString(id)
                // Caches even a null result, so a device without an entry reads Firestore again on
                // the next call.
                ConfigurationStore.nextInstallAllowance.set(install)
            } catch (e: FirebaseFirestoreException) {
                return false
            }
        }

        if (install == null) return false

        val installTime = LocalDateTime.parse(install).atZone(ZoneId.systemDefault()).toEpochSecond()
        // True while the stored time has not yet passed: with a stored 1000 epoch seconds, now at
        // 1000 gives true and now at 1001 gives false.
        return !(LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond() > installTime)
    }

    // True when the id has any character other than '0' or '-'.
    fun isNullAdId(adId: String): Boolean {
        for (i in adId.indices) {
            if (adId[i] != '0' && adId[i] != '-') {
                return true
            }
        }
        return false
    }

    suspend fun reset(context: Context) {
        ConfigurationStore.nextInstallAllowance.set(null)

        if (PremiumManager.premiumStatus.value) return

            val deviceId = getUniqueDeviceId(context) ?: return

        // FieldValue.delete removes only this device's field, leaving other devices' entries in
        // the shared document.
        val input = hashMapOf(deviceId to FieldValue.delete())

        try {
            installationTimeoutsDocument.update(input).await()
        } catch (e: FirebaseFirestoreException) {
            Logger.logError(e)
        }
    }

    suspend fun setUserAppLimit(context: Context) {
        if (!isPaywallEnabled) return

        val dur = ConfigurationStore.paywallDuration.get()
        val now = LocalDateTime.now()
        // LocalDateTime.toString gives the ISO form that LocalDateTime.parse reads back in
        // hasUserReachedAppLimit.
        val installTime = AppLimitCalculator.expiration(now, dur).toString()

        if (PremiumManager.premiumStatus.value) return

        // Cached before the ad id lookup, so the limit holds locally even when the id is
        // unavailable or the remote write fails.
        ConfigurationStore.nextInstallAllowance.set(installTime)

        val deviceId = getUniqueDeviceId(context) ?: return

        try {
            installationTimeoutsDocument.update(deviceId, installTime).await()
        } catch (e: FirebaseFirestoreException) {
            Logger.logError(e)
        }
    }

    /**
     * True only while the paywall is enabled and its warning has not been shown.
     */
    fun isAppLimitActive() = isPaywallEnabled && !ConfigurationStore.paywallWarningShown.get()
}
