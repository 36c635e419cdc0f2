package com.syravio.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.view.binding.TitleItemBinding
import com.syravio.R

/** A focusable button of an icon and a title, as the screens of a TV remote need. */
class ButtonIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val binding = TitleItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        isFocusable = true
        isClickable = true
        setBackgroundResource(R.drawable.button_background)
        // A layout may give the icon and the title (android:src, android:text).
        val a = context.obtainStyledAttributes(attrs, R.styleable.ButtonIcon)
        // Without these attributes the id is -1, which hides the icon, and the title is empty.
        bind(a.getResourceId(R.styleable.ButtonIcon_android_src, NONE), a.getString(R.styleable.ButtonIcon_android_text).orEmpty())
        a.recycle()
    }

    /**
     * Shows [title] beside the icon [icon] (or [drawable], where given; -1 for none), on a
     * background tinted [color] (-1 keeps the default).
     */
    fun bind(icon: Int, title: String, color: Int = NONE, drawable: Int = NONE) {
        binding.textViewTitle.text = title
        // drawable wins over icon, e.g. bind(a, "t", drawable = b) shows b.
        val image = if (drawable != NONE) drawable else icon
        binding.imageViewIcon.isVisible = image != NONE
        if (image != NONE) binding.imageViewIcon.setImageResource(image)
        // null restores the background's own colors, so a bind without a color undoes an earlier
        // tint.
        backgroundTintList = if (color != NONE) ColorStateList.valueOf(color) else null
    }

    private companion object {
        const val NONE = -1
    }
}
