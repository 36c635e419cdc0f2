/*
 * Stand-in for libsu (com.topjohnwu.superuser), the root shell library, which the registry does not
 * serve. It has only the members the app calls. A Shell is a real shell process; the root shell is
 * `su`, and where there is none getShell() throws NoShellException. Whether it gives root is for
 * the caller to ask.
 */
package com.topjohnwu.superuser

import java.io.BufferedReader
import java.io.IOException
import java.util.UUID

class NoShellException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/** A shell process that runs jobs of commands and collects their output and exit status. */
class Shell(vararg command: String) {
    private val process = ProcessBuilder(*command).start()
    private val input = process.outputStream.bufferedWriter()
    private val output = process.inputStream.bufferedReader()
    private val errors = process.errorStream.bufferedReader()

    fun newJob() = Job(this)

    /** Runs [commands], then an end marker that carries the last command's status. */
    @Synchronized
    private fun run(commands: List<String>, out: MutableList<String>?, err: MutableList<String>?): Result =
        try {
            val end = "--end-${UUID.randomUUID()}--"
            commands.forEach { input.write(it + "\n") }
            input.write("echo \"$end \$?\"; echo $end >&2\n")
            input.flush()
            val code = readUntil(output, end, out)
            readUntil(errors, end, err)
            Result(out.orEmpty(), err.orEmpty(), code)
        } catch (e: IOException) {
            Result(out.orEmpty(), err.orEmpty(), -1)
        }

    private fun readUntil(reader: BufferedReader, end: String, lines: MutableList<String>?): Int {
        while (true) {
            val line = reader.readLine() ?: return -1
            val at = line.indexOf(end)
            if (at < 0) {
                lines?.add(line)
                continue
            }
            if (at > 0) lines?.add(line.substring(0, at))
            return line.substring(at + end.length).trim().toIntOrNull() ?: 0
        }
    }

    class Job internal constructor(private val shell: Shell) {
        private val commands = mutableListOf<String>()
        private var out: MutableList<String>? = null
        private var err: MutableList<String>? = null

        fun add(vararg command: String) = apply { commands += command }

        fun to(out: MutableList<String>?) = apply { this.out = out }

        fun to(out: MutableList<String>?, err: MutableList<String>?) = apply {
            this.out = out
            this.err = err
        }

        fun exec(): Result = shell.run(commands, out, err)
    }

    class Result(val out: List<String>, val err: List<String>, val code: Int) {
        val isSuccess: Boolean get() = code == 0
    }

    companion object {
        private var root: Shell? = null

        /** The root shell, started on first use. */
        @JvmStatic
        @Synchronized
        fun getShell(): Shell {
            root?.takeIf { it.process.isAlive }?.let { return it }
            // Without su this throws, whereas the real getShell falls back to a non-root shell and
            // throws only when no shell at all starts.
            val shell = try {
                Shell("su")
            } catch (e: IOException) {
                throw NoShellException("No su here", e)
            }
            return shell.also { root = it }
        }
    }
}

object ShellUtils {
    /** Runs [command] in [shell] and gives its output. */
    @JvmStatic
    fun fastCmd(shell: Shell, command: String): String {
        val out = mutableListOf<String>()
        shell.newJob().add(command).to(out).exec()
        return out.joinToString("\n")
    }
}
