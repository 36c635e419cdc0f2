package com.syravio.installer

import android.os.Looper
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.Shadows.shadowOf

/** Real package files for the tests: APKs built by Debian's aapt, zipped as each format has them. */
object TestPackages {
    const val PACKAGE = "com.example.demo"
    const val OBB = "Android/obb/$PACKAGE/main.2.$PACKAGE.obb"

    /** The splits of the split formats: two ABIs, two densities, two languages. */
    val SPLITS = listOf("arm64_v8a", "x86_64", "xxhdpi", "mdpi", "en", "de").associate { "config.$it.apk" to it.toByteArray() }

    /**
     * Needs aapt on the PATH and Debian's framework-res at the path below; -f overwrites an
     * existing output.
     */
    fun apk(dir: File, name: String = "base.apk", minSdk: Int = 21): File {
        val work = File(dir, "$name.src").apply { mkdirs() }
        File(work, "AndroidManifest.xml").writeText(
            """<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="$PACKAGE"
                android:versionCode="7" android:versionName="1.2">
                <uses-sdk android:minSdkVersion="$minSdk" android:targetSdkVersion="30" />
                <application android:label="Demo App" />
            </manifest>""",
        )
        val out = File(dir, name)
        run(
            "aapt", "package", "-f", "-M", File(work, "AndroidManifest.xml").path,
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", out.path,
        )
        return out
    }

    fun zip(out: File, entries: Map<String, ByteArray>): File {
        // Entries are written in the map's iteration order.
        ZipOutputStream(out.outputStream()).use { zip ->
            entries.forEach { (name, bytes) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(bytes)
            }
        }
        return out
    }

    /** Signs [file] as a JAR, with a key made for the test. */
    fun sign(file: File) {
        val bin = System.getProperty("java.home") + "/bin/"
        val store = File(file.parentFile, "test.keystore").path
        val pass = arrayOf("-storepass", "secret", "-keypass", "secret")
        // keytool fails if the alias is already in the store, so a directory can take only one
        // signing. The key is valid for 2 days.
        run(bin + "keytool", "-genkeypair", "-keystore", store, *pass, "-alias", "k", "-dname", "CN=test", "-keyalg", "RSA", "-validity", "2")
        run(bin + "jarsigner", "-keystore", store, *pass, file.path, "k")
    }

    /** Runs the main looper until [done], for the work that other threads post to it. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // Throws after 10 s, unlike settle, which returns quietly.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun run(vararg command: String) {
        // Stderr is merged into stdout, and all output is read before waitFor, so a full pipe
        // can't block the child.
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        // A nonzero exit fails with the command's name and its output.
        check(process.waitFor() == 0) { command[0] + ": " + output }
    }
}
