package com.syravio.helper

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.DrawableRes
import java.io.File

/** Shows images from files in image views. */
object ImageLoader {
    /**
     * Shows the image in [file] in [view], decoded at no less than [size] pixels where it is
     * larger; [placeholder] where there is no file, [error] where it can't be decoded.
     */
    fun load(view: ImageView, file: File, @DrawableRes placeholder: Int, @DrawableRes error: Int, size: Int) {
        if (!file.exists()) return view.setImageResource(placeholder)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (minOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= size) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it, null, options) }
        if (bitmap != null) view.setImageBitmap(bitmap) else view.setImageResource(error)
    }
}
