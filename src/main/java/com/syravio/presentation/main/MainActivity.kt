/*
 * Shows the navigation host from a layout binding and puts a transparent color protection behind
 * the top system bar.
 */
package com.syravio.presentation.main

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.insets.ColorProtection
import app.view.binding.NavHostBinding
import base.BaseActivity
import com.syravio.R

/** The launcher activity: hosts the navigation graph whose start is the main screen. */
class MainActivity : BaseActivity() {
    /**
     * Inflated on first use, which is the setContentView call after super.onCreate.
     */
    private val binding by lazy { NavHostBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.protectionLayout.setProtections(
            listOf(ColorProtection(WindowInsetsCompat.Side.TOP, ContextCompat.getColor(this, R.color.transparent))),
        )
    }
}
