package app.config

import android.content.Context
import android.content.SharedPreferences
import app.configuration.data.BooleanDeveloperPreference
import app.configuration.data.BooleanPreference
import app.configuration.data.BooleanRemoteValue
import app.configuration.data.EnumDeveloperPreference
import app.configuration.data.EnumPreference
import app.configuration.data.IntDeveloperRemoteValue
import app.configuration.data.IntPreference
import app.configuration.data.IntRemoteValue
import app.configuration.data.NullableStringPreference
import app.configuration.data.StringDeveloperPreference
import app.configuration.data.StringPreference
import app.configuration.model.DevUpdateMode
import app.configuration.model.InstallerType
import app.configuration.model.PaywallDuration
import app.configuration.model.SimulatedPremium
import app.configuration.model.Theme
import com.syravio.configuration.model.SortMode
import com.syravio.helper.FileLocations
import com.syravio.helper.Logger
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * An object that stores configuration values.
 */
object ConfigurationStore {
    /**
     * A shared flow that emits the keys of changed preferences.
     */
    private val changedKeys: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * A shared flow that emits the keys of changed preferences. This flow is read-only and can be used to observe changes to the preferences.
     */
    public val changedKeysFlow: SharedFlow<String> = changedKeys.asSharedFlow()

    /**
     * The remote config updates flow that emits config updates.
     */
    private val configUpdates: MutableSharedFlow<ConfigUpdate> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The remote config updates flow that emits config updates.
     */
    public val configUpdatesFlow: SharedFlow<ConfigUpdate> = configUpdates.asSharedFlow()

    /**
     * The internal preference listener that tracks preference changes.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        onPreferenceChanged(preferences, key.orEmpty())
    }

    /**
     * The remote config listener that tracks remote config changes.
     */
    private val configUpdatesListener: ConfigUpdateListener = object : ConfigUpdateListener {
        // Called from the remote config client for each real-time update; activation here makes
        // the new values readable before anyone is told.
        override fun onUpdate(configUpdate: ConfigUpdate) {
            // A fetched update is not visible to readers until activated, so subscribers are
            // notified only after activation completes.
            FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener {
                onActivateComplete(configUpdate, it)
            }
        }

        // The activation result is ignored; only the update's arrival matters to collectors.
        private fun onActivateComplete(configUpdate: ConfigUpdate, task: Task<Boolean>) {
            // Emits whether activation succeeded or failed; the task result is not checked. With
            // one buffer slot and DROP_OLDEST this never suspends, and a slow collector sees only
            // the newest update.
            configUpdates.tryEmit(configUpdate)
        }

        override fun onError(error: FirebaseRemoteConfigException) {
            // Listener errors are only reported; no update is emitted, so collectors of
            // configUpdatesFlow see nothing for a failed fetch.
            Logger.logError(error)
        }
    }

    /**
     * The update mode for developer remote config.
     */
    public val devUpdateMode: EnumPreference<DevUpdateMode> =
        EnumDeveloperPreference.create("DEV_UPDATE_MODE", DevUpdateMode.RespectRemote)

    /**
     * Whether to simulate premium.
     */
    public val devSimulatePremium: BooleanDeveloperPreference =
        BooleanDeveloperPreference("DEV_SIMULATE_PREMIUM", false)

    /**
     * Which simulated premium status to use.
     */
    public val devSimulatedPremium: EnumPreference<SimulatedPremium> =
        EnumDeveloperPreference.create("DEV_SIMULATED_PREMIUM", SimulatedPremium.Off)

    /**
     * Whether to spoof GDPR.
     */
    public val devSpoofGdpr: BooleanDeveloperPreference =
        BooleanDeveloperPreference("DEV_SPOOF_GDPR", false)

    /**
     * The installed app version.
     */
    public val appVersion: StringDeveloperPreference =
        StringDeveloperPreference("APP_VERSION", "")

    /**
     * Whether the paywall is active.
     */
    public val paywallActive: BooleanPreference =
        BooleanPreference("DEV_PAYWALL_ACTIVE", true)

    /**
     * The paywall duration.
     */
    public val paywallDuration: EnumPreference<PaywallDuration> =
        EnumDeveloperPreference.create("DEV_PAYWALL_DURATION", PaywallDuration.ThirtyDays)

    /**
     * The number of installations that can be done without watching a rewarded ad.
     */
    public val rewardedAdFrequency: IntDeveloperRemoteValue =
        IntDeveloperRemoteValue("ads_rewarded_frequency")

    /**
     * The number of app opens that can be done without watching an app open ad.
     */
    public val appOpenFrequency: IntDeveloperRemoteValue =
        IntDeveloperRemoteValue("ads_app_open_frequency")

    /**
     * Whether to show a link to the Play Store.
     */
    public val showPlaystoreLink: BooleanRemoteValue =
        BooleanRemoteValue("show_playstore_link")

    /**
     * The minimum version code, from remote config.
     */
    public val versionMin: IntRemoteValue =
        IntRemoteValue("version_min")

    /**
     * The current version code, from remote config.
     */
    public val versionCurrent: IntRemoteValue =
        IntRemoteValue("version_current")

    /**
     * The theme to load.
     */
    public val theme: EnumPreference<Theme> =
        EnumPreference.create("THEME", Theme.default())

    /**
     * The installer to use.
     */
    public val installer: EnumPreference<InstallerType> =
        EnumPreference.create("INSTALLER", InstallerType.Normal)

    /**
     * The current sort mode.
     */
    public val sortMode: EnumPreference<SortMode> =
        EnumPreference.create("SORT_MODE", SortMode.default())

    /**
     * Whether hidden files should be shown.
     */
    public val showHidden: BooleanPreference =
        BooleanPreference("SHOW_HIDDEN", false)

    /**
     * The number of installations done without rewarded ads.
     */
    public val installsWithoutRewardedAds: IntPreference =
        IntPreference("INSTALLATIONS_WITHOUT_REWARDED_ADS", 0)

    /**
     * The number of app opens done without ads. Starts two below the default app open frequency.
     */
    public val appOpensWithoutAds: IntPreference =
        IntPreference("APP_OPENS_WITHOUT_ADS", appOpenFrequency.defaultValue - 2)

    /**
     * The last used path.
     */
    public val lastUsedPath: StringPreference =
        StringPreference("LAST_USED_PATH", FileLocations.directory().absolutePath)

    /**
     * Whether we've done an initial request for notifications already.
     */
    public val notificationsRequested: BooleanPreference =
        BooleanPreference("NOTIFICATIONS_REQUESTED", false)

    /**
     * Whether the first installation has taken place.
     */
    public val firstInstallDone: BooleanPreference =
        BooleanPreference("FIRST_INSTALL_DONE", false)

    /**
     * The timestamp of the next allowed installation.
     */
    public val nextInstallAllowance: NullableStringPreference =
        NullableStringPreference("NEXT_INSTALL_ALLOWANCE", null)

    /**
     * Whether the paywall warning has been shown.
     */
    public val paywallWarningShown: BooleanPreference =
        BooleanPreference("PAYWALL_WARNING_SHOWN", false)

    /**
     * Whether the Shizuku warning has been shown.
     */
    public val shizukuWarningShown: BooleanPreference =
        BooleanPreference("SHIZUKU_WARNING_SHOWN", false)

    /**
     * The preferences object used to store and retrieve preference data.
     */
    internal lateinit var preferences: SharedPreferences

    /**
     * Initializes the store with the given context.
     *
     * @param context The context.
     */
    public fun init(context: Context) {
        // Must run before any preference is read or written, because preferences is lateinit and
        // getPreferences throws until it is assigned.
        preferences = context.getSharedPreferences("PreferencesHelper", Context.MODE_PRIVATE)
        // preferenceListener is held in a field on purpose: SharedPreferences may keep only a weak
        // reference to listeners, so a lambda created inline here could be collected and stop
        // firing.
        getPreferences().registerOnSharedPreferenceChangeListener(preferenceListener)
        // Registered once per init call; calling init again adds the same listener again, and each
        // update would then be activated and emitted more than once.
        FirebaseRemoteConfig.getInstance().addOnConfigUpdateListener(configUpdatesListener)
    }

    /**
     * Returns the shared preferences instance.
     *
     * @return The shared preferences instance.
     */
    public fun getPreferences(): SharedPreferences = preferences

    /**
     * Called when a preference is changed.
     *
     * @param preferences The shared preferences instance.
     * @param key The key of the changed preference.
     */
    private fun onPreferenceChanged(preferences: SharedPreferences, key: String) {
        // tryEmit never suspends the preferences callback; with one buffer slot and DROP_OLDEST, a
        // burst of changes can leave a slow collector seeing only the latest key. The key may be
        // null on newer Android versions when preferences are cleared, and is then emitted as "".
        changedKeys.tryEmit(key)
    }
}
