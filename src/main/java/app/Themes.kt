package app

import android.content.res.Resources
import android.util.TypedValue

/** The value of the theme attribute [attr], or null where the theme has none. */
fun Resources.Theme.resolveThemeAttribute(attr: Int): TypedValue? =
    TypedValue().takeIf { resolveAttribute(attr, it, true) }
