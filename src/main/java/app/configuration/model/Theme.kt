package app.configuration.model

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import com.syravio.R

/**
 * The app's theme as chosen in settings, stored by its name.
 */
enum class Theme(@StringRes val labelRes: Int, val nightMode: Int) {
    /**
     * Stored by name, so renaming an entry loses a user's stored choice.
     */
    System(R.string.theme_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    Light(R.string.theme_light, AppCompatDelegate.MODE_NIGHT_NO),
    Dark(R.string.theme_dark, AppCompatDelegate.MODE_NIGHT_YES);

    companion object {
        /**
         * System follows the device's night mode.
         */
        fun default() = System

        fun available() = entries

        /** The names shown for [available], in the same order. */
        fun displayNames(context: Context) = available().map { context.getString(it.labelRes) }
    }
}
