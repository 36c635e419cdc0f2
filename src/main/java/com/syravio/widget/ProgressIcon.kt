/*
 * Inflates the progress icon layout into a frame; the binding is public, so callers reach the icon
 * and ring through it.
 */
package com.syravio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.view.binding.ProgressIconBinding

/** An icon with a progress ring around it. */
class ProgressIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding = ProgressIconBinding.inflate(LayoutInflater.from(context), this)
}
