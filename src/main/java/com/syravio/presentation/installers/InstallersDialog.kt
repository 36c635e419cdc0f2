/*
 * Shows a scrolling dialog whose text view follows tapped links and whose close button dismisses
 * it. The binding exists only between onCreateView and onDestroyView, so requireBinding throws if
 * it is read outside that window.
 */
package com.syravio.presentation.installers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import app.view.binding.ScrollDialogBinding
import common.BaseDialogFragment

class InstallersDialog : BaseDialogFragment() {
    private var binding: ScrollDialogBinding? = null
    private val requireBinding get() = requireNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollDialogBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a link movement method, links in the text would display but not respond to taps.
        requireBinding.textView.movementMethod = LinkMovementMethodCompat.getInstance()
        requireBinding.closeButton.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
