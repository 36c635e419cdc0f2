/*
 * Builds the main screen's toolbar and buttons and turns each click into a navigation to another
 * destination. The binding exists only between onCreateView and onDestroyView, and every listener
 * is set in onViewCreated, inside that span.
 */
package com.syravio.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.view.binding.MainScreenBinding
import com.syravio.R

/** The main screen: the way into the file explorer, the help and the subscription sheet. */
class MainFragment : Fragment() {
    private var binding: MainScreenBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            toolbar.title = getString(R.string.app_name)
            // The menu item's id is the settings destination's id, so the click navigates by
            // itemId; returning true marks the click as handled.
            toolbar.menu.add(Menu.NONE, R.id.settings_fragment, Menu.NONE, R.string.menu_settings)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener { findNavController().navigate(it.itemId); true }
            fileExplorerButton.bind(R.drawable.ic_folder, getString(R.string.main_action_file_explorer))
            helpButton.bind(R.drawable.ic_help, getString(R.string.main_action_help))
            fileExplorerButton.setOnClickListener { findNavController().navigate(R.id.explorer_fragment) }
            helpButton.setOnClickListener { findNavController().navigate(R.id.help_fragment) }
            subscribeBox.setOnClickListener { findNavController().navigate(R.id.subscription_dialog) }
            // The explorer button takes the first focus, so a remote's D-pad starts there.
            fileExplorerButton.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped along with it.
        binding = null
    }
}
