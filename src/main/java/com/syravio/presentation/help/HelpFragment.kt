/*
 * Shows a dialog whose scrolling layout has a close button that dismisses it. The binding is
 * created in onCreateView, wired up in onViewCreated and released in onDestroyView, so view access
 * is valid only between those calls.
 */
package com.syravio.presentation.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.view.binding.ScrollCloseBinding
import common.BaseDialogFragment

class HelpFragment : BaseDialogFragment()
{
  /**
   * Throws a NullPointerException if read before onCreateView or after onDestroyView.
   */
  val requireBinding get() = binding!!
  private var binding: ScrollCloseBinding? = null

  private fun onCloseClick(view: View) = dismiss()

  fun setUpCloseButton()
  {
    requireBinding.closeButton.setOnClickListener { onCloseClick(it) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View
  {
    binding = ScrollCloseBinding.inflate(inflater, container, false)
    return requireBinding.root
  }

  override fun onDestroyView()
  {
    super.onDestroyView()
    // Drops the view references once the dialog's view is gone.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    super.onViewCreated(view, savedInstanceState)
    setUpCloseButton()
  }
}
