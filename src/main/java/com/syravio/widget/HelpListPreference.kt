package com.syravio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder
import com.syravio.R

/** A list preference with a help button at its end; the button calls the listener that is set. */
class HelpListPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ListPreference(context, attrs) {
    private var clickListener: ((View) -> Unit)? = null

    init {
        // The help button's layout goes in the preference's widget slot at the row's end.
        widgetLayoutResource = R.layout.preference_help
    }

    fun setClickListener(listener: (View) -> Unit) {
        clickListener = listener
        notifyChanged()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The listener is read at click time. Until one is set, a click does nothing.
        holder.findViewById(R.id.button_help_preference).setOnClickListener { clickListener?.invoke(it) }
    }
}
