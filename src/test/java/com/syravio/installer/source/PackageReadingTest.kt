/*
 * Builds each package format from one base APK made by TestPackages.apk, plus the six SPLITS. It
 * reads each through PackageInstallSource and compares the PackageInfoResult values that
 * getPackageInfo emits. setUp puts x86_64 first among the device ABIs, and the config gives an
 * English hdpi device; together these decide which splits selectFiles checks by default.
 * assertSplitPackage holds the checks that apks, xapk, apkm and apk+ share.
 */
package com.syravio.installer.source

import android.net.Uri
import apkinfo.ApkPackageInfo
import apkinfo.ApkmPackageInfo
import apkinfo.InstallStatus
import apkinfo.MultiPackageInfo
import com.syravio.installer.TestPackages
import com.syravio.installer.TestPackages.OBB
import com.syravio.installer.TestPackages.PACKAGE
import com.syravio.installer.TestPackages.SPLITS
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import units.ByteSize

/** Each format, made by the test, read into its info; the device has x86_64 first, hdpi, English. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-hdpi")
class PackageReadingTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var base: ByteArray

    @Before
    fun setUp() {
        // The order matters: x86_64 comes first, so config.x86_64.apk is the ABI split checked by
        // default.
        ShadowBuild.setSupportedAbis(arrayOf("x86_64", "arm64-v8a"))
        // The base is built again for each test, inside that test's temporary folder.
        base = TestPackages.apk(tmp.root).readBytes()
    }

    /**
     * Collects every result: most formats emit one, while apkm emits two.
     */
    private fun load(file: File) = runBlocking { PackageInstallSource.fromFilename(file.path)!!.getPackageInfo(context).toList() }

    /**
     * single() fails the test if more than one result arrives.
     */
    private fun loaded(file: File) = (load(file).single() as PackageInfoResult.Success.Loaded).packageInfo

    /** The info's fields, its files (kind and path) and the files pre-selected for this device. */
    private fun assertSplitPackage(info: MultiPackageInfo, label: String, file: File, baseName: String) {
        // Compared as one list, so a failure shows all five values together.
        assertEquals(listOf(label, PACKAGE, "1.2", 7, 21), listOf(info.label, info.packageName, info.version, info.versionCode, info.minSdk))
        assertEquals(ByteSize(file.length()), info.size)
        assertEquals(file.path, info.filePath)
        // The expected kinds follow the order of the SPLITS keys after the base: two ABIs, two
        // densities, two languages. The OBB is left out because only the xapk has one.
        val kinds = "BasePackageFile ArchitecturePackageFile ArchitecturePackageFile DpiPackageFile DpiPackageFile LanguagePackageFile LanguagePackageFile".split(" ")
        assertEquals(kinds, info.files.filterNot { it.path == OBB }.map { it::class.simpleName })
        assertEquals(listOf(baseName) + SPLITS.keys, info.files.filterNot { it.path == OBB }.map { it.path })
        val selected = info.selectFiles(context).filter { it.checkedByDefault }.map { it.file.path }
        // On this device the checked files are the first ABI, the xxhdpi split and English; any
        // OBB is subtracted before comparing.
        assertEquals(listOf(baseName, "config.x86_64.apk", "config.xxhdpi.apk", "config.en.apk"), selected - OBB)
    }

    @Test
    fun apk() {
        val apk = File(tmp.root, "demo.apk").apply { writeBytes(base) }
        val info = loaded(apk)
        // The icon name is built from the package name.
        assertEquals(ApkPackageInfo("Demo App", apk.path, PACKAGE, 21, "1.2", 7, ByteSize(apk.length()), "icon_$PACKAGE.png"), info)
        // The icon is written to filesDir and must not be empty.
        assertTrue(File(context.filesDir, info.iconName!!).length() > 0)
    }

    @Test
    fun apksAndItsBaseApk() {
        val apks = TestPackages.zip(File(tmp.root, "demo.apks"), mapOf("base.apk" to base) + SPLITS)
        assertSplitPackage(loaded(apks) as apkinfo.ApksPackageInfo, "Demo App", apks, "base.apk")
    }

    @Test
    fun xapkWithItsManifestAndObb() {
        val manifest = """{"xapk_version": "2", "package_name": "$PACKAGE", "name": "Demo X", "version_code": "7",
            "version_name": "1.2", "min_sdk_version": "21", "target_sdk_version": "30", "permissions": [],
            "total_size": 1, "icon": "icon.png", "split_apks": [], "locales_name": {"en": "English"}}"""
        val entries = mapOf("manifest.json" to manifest.toByteArray(), "$PACKAGE.apk" to base) + SPLITS + (OBB to ByteArray(10))
        val xapk = TestPackages.zip(File(tmp.root, "demo.xapk"), entries)
        val info = loaded(xapk) as apkinfo.XapkPackageInfo
        assertSplitPackage(info, "Demo X", xapk, "$PACKAGE.apk")
        // The OBB is expected last among the files, with type MAIN.
        assertEquals(packagefiles.ObbPackageFile(OBB, ByteSize(10), packagefiles.ObbPackageFile.ObbType.MAIN), info.files.last())
    }

    @Test
    fun apkmLoadsThenVerifiesItsSignature() {
        val json = """{"app_name": "Demo M", "pname": "$PACKAGE", "version_code": "7", "release_version": "1.2",
            "min_api": "21", "variant": "v", "apk_id": "1", "release_id": "2", "arches": ["arm64-v8a", "x86_64"],
            "dpis": ["xxhdpi"], "languages": ["en", "de"]}"""
        val apkm = TestPackages.zip(File(tmp.root, "demo.apkm"), mapOf("info.json" to json.toByteArray(), "base.apk" to base) + SPLITS)
        // Signing adds entries to the archive, so it happens before loading; the size checked in
        // assertSplitPackage is then the signed file's length.
        TestPackages.sign(apkm)
        // Destructures the two results: first the info with verification still running, then the
        // verified one.
        val (loaded, verified) = load(apkm).map { (it as PackageInfoResult.Success).packageInfo as ApkmPackageInfo }
        assertSplitPackage(loaded, "Demo M", apkm, "base.apk")
        assertEquals(InstallStatus.Running, loaded.signatureVerification)
        // The verified info differs from the first only in signatureVerification.
        assertEquals(loaded.copy(signatureVerification = InstallStatus.Status(true)), verified)
    }

    @Test
    fun apkPlusWithItsManifest() {
        // Unlike the xapk manifest, apk+ gives its numbers as JSON numbers.
        val json = """{"app_name": "Demo P", "package_name": "$PACKAGE", "version_code": 7, "version_name": "1.2", "min_sdk_version": 21}"""
        val file = TestPackages.zip(File(tmp.root, "demo.apk+"), mapOf("apk+.json" to json.toByteArray(), "base.apk" to base) + SPLITS)
        assertSplitPackage(loaded(file) as apkinfo.ApkPlusPackageInfo, "Demo P", file, "base.apk")
    }

    @Test
    fun contentUriIsCopiedIntoTheCacheAndRead() {
        val uri = Uri.parse("content://downloads/all/demo.apk")
        // Makes the content resolver return the base APK's bytes for this URI.
        shadowOf(context.contentResolver).registerInputStream(uri, base.inputStream())
        val source = PackageInstallSource.fromUri(context, uri)!!
        val result = runBlocking { source.getPackageInfo(context).toList() }.single() as PackageInfoResult.Success.Loaded
        assertEquals(PACKAGE, result.packageInfo.packageName)
        assertEquals(result.packageInfo, source.packageInfo)
        val copy = source.inputFile as InstallerFile.RealFile
        // The copy is compared with the canonical cache directory and must be marked temporary.
        assertTrue(copy.isTemporary && copy.file.parentFile == context.cacheDir.canonicalFile)
    }

    @Test
    fun brokenFilesGiveTheirErrors() {
        // Every zip made here also gets base.apk, so each error comes from the metadata and not
        // from a missing APK.
        fun zip(name: String, vararg entries: Pair<String, String>) =
            TestPackages.zip(File(tmp.root, name), entries.associate { it.first to it.second.toByteArray() } + ("base.apk" to base))
        // An archive with no APK at all gives InvalidApp.
        val noApk = TestPackages.zip(File(tmp.root, "none.apks"), mapOf("readme.txt" to ByteArray(1)))
        val cases = mapOf(
            File(tmp.root, "missing.apk") to PackageInfoResult.InstallError.FileNotFound,
            File(tmp.root, "text.apk").apply { writeText("no apk") } to PackageInfoResult.InstallError.InvalidApp,
            noApk to PackageInfoResult.InstallError.InvalidApp,
            zip("no-info.apkm") to PackageInfoResult.InstallError.ManifestNotFound,
            zip("bad.xapk", "manifest.json" to "{") to PackageInfoResult.InstallError.InvalidManifest,
            zip("new.apk+", "apk+.json" to """{"app_name": "A", "package_name": "a", "version_code": 1,
                "version_name": "1", "min_sdk_version": 99}""") to PackageInfoResult.InstallError.HighMinSdk,
        )
        // The file name is the assertion message, so a failure names its case; each case must
        // yield exactly one error result.
        cases.forEach { (file, error) -> assertEquals(file.name, listOf(error), load(file)) }
    }
}
