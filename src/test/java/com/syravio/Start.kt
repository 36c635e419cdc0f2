package com.syravio

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInstaller
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import app.installer.InstallReceiver
import com.syravio.presentation.installer.AnsweredSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

/**
 * The program's start under Robolectric (see README): launches the main activity as the launcher
 * does or, given -Dstart.file, opens that package file as a file manager's VIEW intent does; lets it
 * settle, prints the texts of the visible views and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AnsweredSession::class])
class Start {
    @Test
    fun start() {
        // A blank -Dstart.file counts as absent and gives the launcher start.
        val file = System.getProperty("start.file")?.takeIf { it.isNotBlank() }?.let { File(it).absoluteFile }
        // The device's shared storage, with the all-files access and the leave to install apps that its user grants in the settings.
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        // Its data partition has room for the apps installed (4 GB free).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000)
        grantStorage(true)
        val intent = if (file == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.syravio", "com.syravio.presentation.main.MainActivity")
        } else {
            // An unknown extension falls back to the generic binary type.
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream"
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type)
                .setClassName("com.syravio", "com.syravio.presentation.installer.InstallerActivity")
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() takes the activity through create, start and resume to visible.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        settle()
        // -Dstart.install=success (or a failure's status message) clicks Install and plays the system's answer.
        System.getProperty("start.install")?.takeIf { file != null && it.isNotBlank() }?.let { answer ->
            activity.requireViewById<View>(R.id.button_install).performClick()
            // Waits at most 30 one-second settles for the commit; the answer is sent even if no
            // commit came.
            repeat(30) { if (!AnsweredSession.committed) settle(1) }
            // Any value other than "success" is a failure, and the value is also its status
            // message.
            val status = if (answer == "success") PackageInstaller.STATUS_SUCCESS else PackageInstaller.STATUS_FAILURE
            val fillIn = Intent().putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, answer)
            // Goes through the installer's own pending intent, so the receiver gets it as it would
            // get the system's answer.
            InstallReceiver.createPendingIntent(activity).send(activity, 0, fillIn)
            settle()
        }

        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}: visible texts")
        shownTexts(root).filter { it.isNotBlank() }.forEach(::println)
        val shot = File(System.getProperty("start.screenshot", "target/screenshot.png")).absoluteFile
        // createBitmap throws on a zero width or height, which a root that was never laid out
        // would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.parentFile?.mkdirs()
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $shot")
    }

    /**
     * Defaults to -Dstart.seconds, else 5; a value that is not a number throws.
     */
    private fun settle(seconds: Long = System.getProperty("start.seconds", "5").toLong()) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock 100 ms but sleeps only 20 ms of real time, so the
            // app's clock runs up to five times faster than the wall clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
