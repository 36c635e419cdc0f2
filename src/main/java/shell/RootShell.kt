package shell

import com.topjohnwu.superuser.Shell
import com.topjohnwu.superuser.ShellUtils

/** The app's root shell; [current] throws NoShellException where no shell can be had. */
class RootShell private constructor(private val shell: Shell) {
    /** Whether the shell runs as root (user id 0). */
    fun isRoot() = ShellUtils.fastCmd(shell, "id -u").trim() == "0"

    companion object {
        /**
         * Each call wraps whatever shell Shell.getShell() gives at that moment; nothing is kept
         * here.
         */
        fun current() = RootShell(Shell.getShell())
    }
}
