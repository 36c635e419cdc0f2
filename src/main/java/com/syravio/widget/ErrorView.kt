/*
 * Stacks the inflated error layout vertically, centered across the width; the binding is public,
 * so callers reach its views through it.
 */
package com.syravio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.view.binding.ErrorViewBinding

/** An error icon and message with a refresh button below. */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }
}
