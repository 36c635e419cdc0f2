package app.configuration.model

import android.content.Context
import androidx.annotation.StringRes
import com.syravio.R

/**
 * The app's theme as chosen in settings, stored by its name.
 */
enum class Theme(@StringRes val labelRes: Int) {
    System(R.string.theme_system),
    Light(R.string.theme_light),
    Dark(R.string.theme_dark);

    companion object {
        fun default() = System

        fun available() = entries

        /** The names shown for [available], in the same order. */
        fun displayNames(context: Context) = available().map { context.getString(it.labelRes) }
    }
}
