/*
 * Tests, under Robolectric, how the entries of a split-package zip are sorted into typed package
 * files, and which of them are checked by default for the emulated device. The first test builds a
 * zip from names alone and compares the list that is read back. The second sets the device's
 * locale, density and ABIs, then checks each file's selection state.
 */
package apkinfo

import com.syravio.installer.TestPackages
import com.syravio.installer.source.InstallerFile
import com.syravio.installer.source.ZipInstallSource
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import packagefiles.ArchitecturePackageFile
import packagefiles.ArchitecturePackageFile.Architecture
import packagefiles.BasePackageFile
import packagefiles.DpiPackageFile
import packagefiles.DpiPackageFile.Dpi
import packagefiles.DynamicFeaturePackageFile
import packagefiles.LanguagePackageFile
import packagefiles.LanguagePackageFile.Language
import packagefiles.ObbPackageFile
import units.ByteSize

/** The rules that split packages are read and pre-selected by. */
@RunWith(RobolectricTestRunner::class)
class SplitRulesTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Every zip entry is written as one byte, so each expected file carries this size, and list
     * equality compares paths and types as well.
     */
    private val size = ByteSize(1)

    @Test
    fun entriesAreClassifiedByName() {
        // Four entries are expected to drop out: the APKs whose names start with a dot or an
        // underscore, the OBB with neither the main. nor the patch. prefix, and the text file. The
        // base is known because its name matches the package name passed to readEntries.
        val names = listOf(
            "com.example.demo.apk", "split_config.arm64_v8a.apk", "config.xxhdpi.apk", "config.fr.apk", "feature.apk",
            ".hidden.apk", "_meta.apk", "Android/obb/x/patch.1.x.obb", "Android/obb/x/other.obb", "notes.txt",
        )
        val zip = TestPackages.zip(File(tmp.root, "a.zip"), names.associateWith { ByteArray(1) })
        val entries = ZipFile(zip).use { ZipInstallSource(InstallerFile.RealFile(zip.path, false)).readEntries(it, "com.example.demo") }
        // assertEquals on lists compares position by position, so readEntries must keep the zip's
        // order of the entries it accepts.
        val expected = listOf(
            BasePackageFile("com.example.demo.apk", size),
            ArchitecturePackageFile("split_config.arm64_v8a.apk", size, Architecture.ARM64_V8A),
            DpiPackageFile("config.xxhdpi.apk", size, Dpi.XXHDPI),
            LanguagePackageFile("config.fr.apk", size, Language("fr")),
            DynamicFeaturePackageFile("feature.apk", size),
            ObbPackageFile("Android/obb/x/patch.1.x.obb", size, ObbPackageFile.ObbType.PATCH),
        )
        assertEquals(expected, entries)
    }

    /**
     * The qualifiers give the device French as its language and xxhdpi (480 dpi) as its density,
     * and these decide the language and density picks below.
     */
    @Test
    @Config(qualifiers = "fr-xxhdpi")
    fun deviceSplitsArePreselected() {
        ShadowBuild.setSupportedAbis(arrayOf("x86_64", "arm64-v8a"))
        // No xxhdpi split exists here, and hdpi is nearer to 480 than mdpi is: 240 away against
        // 320, so hdpi is expected to be checked. Of the two density-named feature splits, only
        // the one for the device's density is expected to be checked.
        val files = listOf(
            BasePackageFile("base.apk", size),
            ArchitecturePackageFile("config.armeabi_v7a.apk", size, Architecture.ARMEABI_V7A),
            ArchitecturePackageFile("config.arm64_v8a.apk", size, Architecture.ARM64_V8A),
            // no split for the device's density: the nearest by value, not by name, is taken
            DpiPackageFile("config.hdpi.apk", size, Dpi.HDPI),
            DpiPackageFile("config.mdpi.apk", size, Dpi.MDPI),
            LanguagePackageFile("config.fr.apk", size, Language("fr")),
            LanguagePackageFile("config.de.apk", size, Language("de")),
            DynamicFeaturePackageFile("feature.config.xxhdpi.apk", size),
            DynamicFeaturePackageFile("feature.config.ldpi.apk", size),
        )
        val info = ApksPackageInfo("A", "a.apks", "a", 21, "1", 1, size, null, files, emptyList(), emptyList(), emptyList())
        // The states are keyed by path, so each file's state can be looked up by its path below.
        val states = info.selectFiles(RuntimeEnvironment.getApplication()).associateBy { it.file.path }
        val checked = states.values.filter { it.checkedByDefault }.map { it.file.path }
        // x86_64 is the device's first ABI, but the package has none: the first supported one is taken
        assertEquals(listOf("base.apk", "config.arm64_v8a.apk", "config.hdpi.apk", "config.fr.apk", "feature.config.xxhdpi.apk"), checked)
        // The test expects the unchecked armeabi-v7a split to be locked and the checked arm64-v8a
        // split to be changeable. The base is locked as well, so it cannot be unchecked.
        assertEquals(listOf(false, true), files.subList(1, 3).map { states.getValue(it.path).canBeModified })
        assertEquals(false, states.getValue("base.apk").canBeModified)
    }
}
