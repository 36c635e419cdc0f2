/*
 * Hosts the app's preference screen and ties each entry to ConfigurationStore, ConsentManager or a
 * navigation action. onCreatePreferences fills the theme and installer lists from the available
 * enum values and wires their handlers. onCreateView builds a toolbar that onViewCreated inserts
 * above the list. The installer list never saves its own selection: handlers write
 * ConfigurationStore.installer only after the needed access checks, and a flow on that store
 * pushes the stored value back into the list. Shizuku permission results arrive through a listener
 * registered for the fragment's whole life.
 */
package com.syravio.presentation.settings

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.syravio.R
import com.syravio.widget.HelpListPreference
import com.topjohnwu.superuser.NoShellException
import app.config.ConfigurationStore
import app.consent.ConsentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.configuration.model.Theme
import app.configuration.model.InstallerType
import shell.RootShell
import shizuku.ShizukuApi
import com.syravio.helper.Logger
import utils.InstallSource
import utils.ShizukuSupport
import utils.navigateSafely

class SettingsFragment : PreferenceFragmentCompat() {
    private lateinit var toolbar: Toolbar
    /**
     * Adds one menu item whose id is Menu.NONE, so any selection navigates to the main
     * destination.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "Developer Settings").also {
                it.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
                it.setIcon(R.drawable.settings_developer_mode_24px)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            findNavController().navigateSafely(SettingsDirections.actionToMain())
            return true
        }
    }

    /**
     * Kept as one instance so the same listener object registered in onCreate can be removed in
     * onDestroy.
     */
    private val shizukuCallback =
        ShizukuApi.OnRequestPermissionResultListener(::onShizukuPermissionResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration is skipped where Shizuku is unsupported, and onDestroy repeats the same
        // check before removing it.
        if (ShizukuSupport.isSupported()) {
            ShizukuApi.addPermissionResultListener(shizukuCallback)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)

        findPreference<ListPreference>("theme")?.apply {
            // Entries and entry values come from separate calls, so their order must match for
            // each label to map to the right enum name.
            entries = Theme.displayNames(requireContext()).toTypedArray()
            entryValues = Theme.available()
                .map(Theme::name)
                .toTypedArray()
            value = ConfigurationStore.theme.storedName
            setOnPreferenceChangeListener(::onThemeChanged)
        }

        findPreference<HelpListPreference>("installer")?.apply {
            entries = InstallerType
                .available()
                .map { requireContext().getString(it.labelRes) }
                .toTypedArray()
            entryValues = InstallerType
                .available()
                .map(InstallerType::name)
                .toTypedArray()
            // Collects in the fragment's lifecycle scope, so each stored change, including one
            // made by a later permission result, updates the shown value until the fragment is
            // destroyed.
            ConfigurationStore.installer.asFlow()
                .onEach { value = it.name }
                .launchIn(lifecycleScope)
            setOnPreferenceChangeListener { p, v ->
                onInstallerChanged(p, v)
            }
            setClickListener(::onInstallerHelpClicked)
        }

        findPreference<Preference>("subscription")?.apply {
            setOnPreferenceClickListener(::onSubscriptionClicked)
        }

        findPreference<Preference>("gdpr")?.apply {
            // Hidden unless ConsentManager reports that GDPR applies.
            isVisible = ConsentManager.isGdprApplicable(requireContext())

            setOnPreferenceClickListener(::onGdprClicked)
        }

        findPreference<Preference>("version")?.apply {
            summary = "1.11.1 (37-09b8a14)"
        }

        findPreference<Preference>("source")?.apply {
            summary = if (InstallSource.isGooglePlay(requireContext())) {
                getString(R.string.source_google_play)
            } else {
                getString(R.string.source_github)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built before super so it already exists when onViewCreated inserts it, and the themed
        // context applies the toolbar style.
        toolbar = Toolbar(ContextThemeWrapper(requireContext(), R.style.Toolbar)).apply {
            title = getString(R.string.menu_settings)

            setNavigationIcon(R.drawable.arrow_back_24px)
            setNavigationOnClickListener(::onToolbarNavigationClicked)

            touchscreenBlocksFocus = false
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ShizukuSupport.isSupported()) {
            ShizukuApi.removePermissionResultListener(shizukuCallback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes addMenuProvider from onViewCreated so the provider is detached when the view goes
        // away.
        toolbar.removeMenuProvider(menuProvider)
    }

    override fun onViewCreated(view: View,  savedInstanceState: Bundle?) {
        // After super the list view exists, and the next line assumes it sits in a FrameLayout
        // inside a LinearLayout; any other hierarchy throws ClassCastException.
        super.onViewCreated(view, savedInstanceState)

        // Insert the toolbar above the preference list.
        ((listView.parent as FrameLayout).parent as LinearLayout).addView(toolbar, 0)
        toolbar.addMenuProvider(menuProvider)
    }

    private fun onThemeChanged(preference: Preference, newValue: Any?): Boolean {
        // Stores the chosen enum name, and returning true lets the ListPreference keep and show
        // the new value.
        ConfigurationStore.theme.storedName = newValue as String

        return true
    }

    /**
     * Normal is stored directly, while the other types are stored only after their checks pass. An
     * unknown name makes valueOf throw IllegalArgumentException.
     */
    private fun onInstallerChanged(preference: Preference, newValue: Any?): Boolean {
        val value = InstallerType.valueOf(newValue as String)

        when (value) {
            InstallerType.Normal -> {
                ConfigurationStore.installer.set(InstallerType.Normal)
            }

            InstallerType.Shizuku -> {
                try {
                    if (ShizukuApi.isAvailable() && ShizukuSupport.isPermissionGranted()) {
                        ConfigurationStore.installer.set(InstallerType.Shizuku)
                    }

                    if (ShizukuSupport.isPermissionGranted()) {
                        ConfigurationStore.installer.set(InstallerType.Shizuku)
                    }

                    // Request code 0 is the code that onShizukuPermissionResult checks for, and
                    // the grant is handled there later.
                    ShizukuApi.requestPermission(0x0)
                } catch (e: RuntimeException) {
                    Logger.logError(e)

                    val text = getString(R.string.shizuku_grant_permission_failed)

                    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                }
            }

            InstallerType.Rooted -> {
                try {
                    // Root is stored only if the current shell reports root. A shell that cannot
                    // be obtained throws NoShellException, which is handled below with the same
                    // message.
                    if (RootShell.current().isRoot()) {
                        ConfigurationStore.installer.set(InstallerType.Rooted)
                    } else {
                        val text = getString(R.string.root_shell_missing)

                        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: NoShellException) {
                    Logger.logError(e)

                    val text = getString(R.string.root_shell_missing)

                    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                }
            }
        }

        return false
    }

    private fun onShizukuPermissionResult(
        requestCode: Int,
        grantResult: Int
    ) {
        // Any other request code, or a denial, shows the failure toast.
        if (requestCode == 0 && grantResult == PackageManager.PERMISSION_GRANTED) {
            ConfigurationStore.installer.set(InstallerType.Shizuku)
        } else {
            val text = getString(R.string.shizuku_grant_permission_failed)

            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onInstallerHelpClicked(view: View) {
        val directions = SettingsDirections.actionToHelp()

        findNavController().navigate(directions)
    }

    private fun onToolbarNavigationClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onSubscriptionClicked(preference: Preference): Boolean {
        // Passes false for shouldCloseWhenSubscribed, the same as the default.
        findNavController().navigateSafely(SettingsDirections.actionToSubscription(false))

        return true
    }

    private fun onGdprClicked(preference: Preference): Boolean {
        ConsentManager.showGdprForm(requireActivity())

        return true
    }
}
