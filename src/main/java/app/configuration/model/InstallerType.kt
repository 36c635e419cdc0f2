package app.configuration.model

import androidx.annotation.StringRes
import com.syravio.R

/**
 * How packages are installed: through the system's installer session, through Shizuku, or through a
 * root shell.
 */
enum class InstallerType(@StringRes val labelRes: Int) {
    Normal(R.string.installer_normal),
    Shizuku(R.string.installer_shizuku),
    Rooted(R.string.installer_rooted);

    companion object {
        /**
         * Every entry in declaration order; nothing is filtered by device support.
         */
        fun available() = entries
    }
}
