package helper

import java.io.File
import java.io.IOException
import java.util.jar.JarFile

/**
 * Checks the signature of a package file that is signed as a JAR is: every entry outside META-INF
 * must be signed, and each entry's content must match its signed digest.
 */
class FileVerifier {
    enum class VerifyResult { SUCCESS, NOT_SIGNED, INVALID_SIGNATURE }

    fun verify(file: File): VerifyResult =
        try {
            // Opening with verify set to true makes reading an entry check it against the
            // signature files.
            JarFile(file, true).use { jar ->
                val buffer = ByteArray(8192)
                // META-INF holds the signature files, which are not signed themselves; directories
                // have no content.
                val entries = jar.entries().toList().filterNot { it.isDirectory || it.name.startsWith("META-INF/") }
                // all() is true on an empty list, so a package with nothing to check counts as not
                // signed.
                val allSigned = entries.isNotEmpty() && entries.all { entry ->
                    // An entry's signers are known only once it is read to its end; a digest that
                    // does not match throws SecurityException there.
                    jar.getInputStream(entry).use { while (it.read(buffer) >= 0) Unit }
                    !entry.codeSigners.isNullOrEmpty()
                }
                if (allSigned) VerifyResult.SUCCESS else VerifyResult.NOT_SIGNED
            }
        } catch (e: SecurityException) {
            VerifyResult.INVALID_SIGNATURE
        } catch (e: IOException) {
            // A zip that cannot be read is reported like a broken signature.
            VerifyResult.INVALID_SIGNATURE
        }
}
