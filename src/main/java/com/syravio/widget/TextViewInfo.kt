/*
 * Fills an inflated info layout: setInfo sets the icon, title and text together, and setIconTint
 * recolors the icon.
 */
package com.syravio.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.view.binding.InfoItemBinding

/** One line of information: an icon, a title and the information below it. */
class TextViewInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * With attachToRoot true, the inflated views are added to this frame.
     */
    private val binding = InfoItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInfo(@DrawableRes iconRes: Int, title: String, info: String) {
        binding.icon.setImageResource(iconRes)
        binding.title.text = title
        binding.info.text = info
    }

    fun setIconTint(@ColorRes colorRes: Int) {
        // The color resource is resolved with this view's context and wrapped in a single-color
        // list, so the icon has the same tint in every state.
        ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }
}
