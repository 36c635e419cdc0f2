/*
 * Stand-in for libsu's SuFile and SuFileOutputStream (see ../Shell.kt): files that the root shell
 * creates, writes and deletes, for places the app itself may not write.
 */
package com.topjohnwu.superuser.io

import com.topjohnwu.superuser.Shell
import java.io.File
import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream

class SuFile(path: String) : File(path) {
    constructor(parent: File, child: String) : this(File(parent, child).path)

    internal val quotedPath: String get() = "'" + path.replace("'", "'\\''") + "'"

    private fun root(command: String) = Shell.getShell().newJob().add(command).exec().isSuccess

    override fun mkdirs() = root("mkdir -p $quotedPath")

    override fun createNewFile() = root("[ ! -e $quotedPath ] && touch $quotedPath")

    override fun delete() = root("rm -f $quotedPath")
}

object SuFileOutputStream {
    /** A stream into [file], written by `cat` in a root shell of its own. */
    @JvmStatic
    fun open(file: SuFile): OutputStream {
        val process = ProcessBuilder("su", "-c", "cat > ${file.quotedPath}").start()
        return object : FilterOutputStream(process.outputStream) {
            override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)

            override fun close() {
                super.close()
                if (process.waitFor() != 0) throw IOException("Could not write ${file.path}")
            }
        }
    }
}
