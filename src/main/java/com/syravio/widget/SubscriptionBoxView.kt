package com.syravio.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.syravio.R

/** The box that offers the subscription; a click opens the subscription sheet. */
class SubscriptionBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    init {
        // Focusable so a TV remote can reach it; the screen that holds it sets the click.
        isFocusable = true
        isClickable = true
        setText(R.string.subscription_box_text)
        setBackgroundResource(R.drawable.subscription_box_background)
    }
}
