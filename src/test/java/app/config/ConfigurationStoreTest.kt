/*
 * Tests, under Robolectric, the configuration store's typed entries: the enum fallback,
 * persistence across a new init, developer overrides and the change flow. Entries are read and
 * written through get and set, through property delegation, and through the raw preferences file.
 */
package app.config

import android.content.Context
import app.configuration.model.InstallerType
import app.configuration.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigurationStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun enumFallsBackToItsDefaultOnAnUnknownStoredName() {
        // storedName writes the raw text behind the enum, so get sees a name that no Theme entry
        // has and returns the default instead.
        ConfigurationStore.theme.storedName = "Purple"
        assertEquals(Theme.default(), ConfigurationStore.theme.get())
        ConfigurationStore.theme.storedName = "Dark"
        assertEquals(Theme.Dark, ConfigurationStore.theme.get())
    }

    @Test
    fun valuesSurviveANewStartOverTheSamePreferences() {
        ConfigurationStore.installer.set(InstallerType.Rooted)
        // installs is delegated to the entry, so the assignment below goes through the entry's
        // setter and is stored.
        var installs by ConfigurationStore.installsWithoutRewardedAds
        installs = 2
        ConfigurationStore.nextInstallAllowance.set("2030-01-01T00:00")

        // Running init again over the same application must bring the values back from the stored
        // file. The raw file is also checked to hold the enum's name under the INSTALLER key.
        ConfigurationStore.init(app)
        val file = app.getSharedPreferences("PreferencesHelper", Context.MODE_PRIVATE)
        assertEquals("Rooted", file.getString("INSTALLER", null))
        assertEquals(InstallerType.Rooted, ConfigurationStore.installer.get())
        assertEquals(2, ConfigurationStore.installsWithoutRewardedAds.get())
        assertEquals("2030-01-01T00:00", ConfigurationStore.nextInstallAllowance.get())
        // This string entry accepts null, and get then returns null.
        ConfigurationStore.nextInstallAllowance.set(null)
        assertNull(ConfigurationStore.nextInstallAllowance.get())
    }

    @Test
    fun developerOverridesWinOverRemoteAndProductionValues() {
        assertEquals(0, ConfigurationStore.versionMin.current)
        assertFalse(ConfigurationStore.showPlaystoreLink.current)
        // setCurrent changes what current returns, while defaultValue still reports 3.
        val frequency = ConfigurationStore.rewardedAdFrequency
        assertEquals(3, frequency.current)
        frequency.setCurrent(5)
        assertEquals(5, frequency.current)
        assertEquals(3, frequency.defaultValue)

        assertFalse(ConfigurationStore.devSpoofGdpr.get())
        ConfigurationStore.devSpoofGdpr.set(true)
        assertTrue(ConfigurationStore.devSpoofGdpr.get())
    }

    @Test
    fun asFlowEmitsTheValueAndEachChangeOfIt() {
        val seen = mutableListOf<InstallerType>()
        // The Unconfined scope runs the collector on this thread, so each change is collected
        // before the next line runs. The first item is the value at the start, Normal.
        val job = ConfigurationStore.installer.asFlow().onEach { seen += it }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        ConfigurationStore.installer.set(InstallerType.Shizuku)
        // A change to another key must not emit, and the expected list has no item for it.
        ConfigurationStore.showHidden.set(true)
        // Clearing tells the listener of no key in particular; the value goes back to its default.
        ConfigurationStore.getPreferences().edit().clear().commit()
        job.cancel()
        assertEquals(listOf(InstallerType.Normal, InstallerType.Shizuku, InstallerType.Normal), seen)
    }
}
