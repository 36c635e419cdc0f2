/*
 * Shows a file browser for device storage inside a parent fragment, and keeps the screen in step
 * with the shared ExplorerViewModel. The view model is scoped to the parent fragment. The fragment
 * reads its flows while resumed to drive an ExplorerAdapter, the toolbar menu and the ad view, and
 * sends menu, swipe, back and adapter events back to the view model. Storage access is checked in
 * onViewCreated and again in each onResume. Without access, the content layout is hidden behind a
 * grant-access layout and no reload runs. The view binding exists only between onCreateView and
 * onDestroyView, and every view access goes through requireBinding.
 */
package com.syravio.presentation.explorer

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import base.BaseFragment
import app.billing.PremiumManager
import app.view.binding.StorageListBinding
import com.syravio.R
import com.syravio.configuration.model.SortMode
import com.syravio.helper.FileFilter
import com.syravio.installer.source.PackageInstallSource
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.AppFeatures
import utils.navigateSafely

class ExplorerFragment : BaseFragment(R.string.explorer_screen_name) {
    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window requireBinding throws.
     */
    private var binding: StorageListBinding? = null

    /**
     * Deferred because requireParentFragment only works once the fragment is attached; NONE skips
     * locking, so it must be read on one thread.
     */
    private val parentStoreOwnerLazy =
        lazy(LazyThreadSafetyMode.NONE) { parentStoreOwner() }

    /**
     * The store comes from the parent fragment, so the parent and any other child using the same
     * owner share one instance. Extras and factory also come from the parent when it provides
     * defaults; otherwise empty extras and this fragment's own factory are used.
     */
    private val viewModel by createViewModelLazy(
        ExplorerViewModel::class,
        { parentStoreOwnerLazy.value.viewModelStore },
        {
            (parentStoreOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (parentStoreOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * activity-result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionsResult)

    /**
     * Registered on every API level; it is only launched on Android 11 and above, where
     * onSettingsResult can call isExternalStorageManager.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onSettingsResult
        )

    /**
     * The adapter is built on first use, in onViewCreated, once the view model can be resolved
     * through the parent.
     */
    private val adapterLazy = lazy { createAdapter() }
    private val adapter: ExplorerAdapter by adapterLazy

    /**
     * Reading this outside the view lifecycle throws, because it goes through requireBinding.
     */
    override val contentContainer: ViewGroup
        get() = requireBinding().contentLayout


    /**
     * On API 23 to 29 only READ_EXTERNAL_STORAGE decides the result, although
     * requestStoragePermission asks for both read and write. If read is granted and write is
     * denied, this returns true.
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 全盘权限检查
            Environment.isExternalStorageManager()
        } else {
            // Android 6 (API 23) 起才有运行时权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val context = requireContext()
                // 读权限检查
                val readGranted = context.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

                // 再次检查读权限
                val readGrantedRecheck = context.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

                // 两次检查都通过
                readGranted and readGrantedRecheck
            } else {
                // API 22 及以下：安装时就已经授权了
                true
            }
        }
    }

    private fun onNavigateUpClick(v: View) {
        findNavController().navigateUp()
    }

    private fun onGrantAccessClick(v: View) {
        requestStoragePermission()
    }

    private fun onSwipeRefresh() {
        viewModel.refresh(true)
    }

    /**
     * The result code is ignored; the current all-files state is queried again, so pressing back
     * from settings after granting shows no toast.
     */
    private fun onSettingsResult(activityResult: ActivityResult) {
        if (!Environment.isExternalStorageManager()) {
            Toast.makeText(context, getString(R.string.permission_not_granted), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * all on an empty map is true, so a request the system returns with no entries shows no toast.
     * One false value among several is enough to show it.
     */
    private fun onPermissionsResult(map: Map<String, Boolean>) {
        if (!map.values.all { it }) {
            Toast.makeText(context, getString(R.string.permission_not_granted), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * On Android 11 and above this opens the all-files-access settings page for this package
     * through a package URI. Below that it shows the runtime dialog. Only the launch is guarded,
     * so a device with no matching settings activity is logged and gets a toast instead of a
     * crash.
     */
    private fun requestStoragePermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.fromParts("package", requireActivity().packageName, null)
                    )
                )
            } else {
                permissionLauncher.launch(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
            }
        } catch (exception: ActivityNotFoundException) {
            // The exception message and full stack trace go to analytics as bundle strings under a
            // fixed event name.
            FirebaseAnalytics.getInstance(requireContext()).logEvent("storage_permission_request_failed", bundleOf(
                "reason" to "exception_occurred",
                "exception" to exception.message,
                "stacktrace" to exception.stackTraceToString()
            ))
            Toast.makeText(requireContext(), R.string.no_storage_permission_support, Toast.LENGTH_LONG).show()
        }
    }

    private fun parentStoreOwner(): ViewModelStoreOwner {
        return requireParentFragment()
    }

    private fun navigateToPackageDetails(filename: String) {
        // A filename that PackageInstallSource cannot turn into a source is dropped silently, with
        // no navigation or message.
        val source = PackageInstallSource.fromFilename(filename) ?: return
        findNavController().navigateSafely(
            ExplorerNavDirections.toPackageDetails(
                source
            )
        )
    }

    private fun navigateToSubscriptionDialog() {
        findNavController().navigateSafely(
            ExplorerNavDirections.toSubscriptionDialog(true)
        )
    }

    /**
     * Sort entries use each SortMode ordinal as their menu item id, so onMenuItemSelected and the
     * sortMode collector can map ids back with fromOrdinal and findItem.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.explorer_fragment, menu)

            // Visibility is computed once when the menu is inflated and is not updated later.
            menu.findItem(R.id.action_remove_ads).isVisible = AppFeatures.isReloadActionVisible()

            // The not-null assertion requires the inflated action_sort item to have a submenu.
            val subMenu = menu.findItem(R.id.action_sort).subMenu!!
            SortMode.entries
                .forEach { sortMode ->
                    subMenu
                        .add(R.id.sort_options, sortMode.ordinal, Menu.NONE, sortMode.titleRes)
                        .setIcon(sortMode.iconRes)
                }

            // Exclusive checkable makes the sort group act like radio buttons: checking one entry
            // unchecks the others.
            subMenu.setGroupCheckable(R.id.sort_options, true, true)
        }

        // Every path returns true, including ids that match no action and no SortMode, so no
        // selection is passed on to other menu handlers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_remove_ads -> viewModel.reload()
                R.id.action_show_files_only -> viewModel.toggleShowFilesOnly()
                R.id.action_filters ->
                    findNavController().navigateSafely(
                        ExplorerNavDirections.toFilterDialog(
                            viewModel.filterQuery().value,
                            viewModel.selectedFilters().value.toTypedArray()
                        )
                    )

                else ->
                    SortMode.fromOrdinal(menuItem.itemId)
                        ?.let { sortMode ->
                            viewModel.setSortMode(sortMode)

                            return true
                        }
            }

            return true
        }
    }

    /**
     * Adapter callbacks go straight to the view model for opening and popping directories, and to
     * this fragment for navigation.
     */
    private fun createAdapter(): ExplorerAdapter =
        ExplorerAdapter(
            ::navigateToSubscriptionDialog,
            viewModel::openDirectory,
            viewModel::popDirectory,
            ::navigateToPackageDetails
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StorageListBinding.inflate(inflater, container, false)

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The menu provider is removed before binding is cleared, because the toolbar can only be
        // reached through the binding.
        requireBinding().toolbar.removeMenuProvider(menuProvider)

        binding = null
    }

    /**
     * This runs again after returning from the permission screen, so granting access there reveals
     * the content and triggers a reload without recreating the view.
     */
    override fun onResume() {
        super.onResume()

        AdManager.refreshAds(requireContext())

        val granted = hasStoragePermission()

        requireBinding().contentLayout.isVisible = granted
        requireBinding().noStorageLayout.isVisible = !granted

        if (!granted) {
            return
        }

        viewModel.reload()
    }

    /**
     * popDirectory returning false means there was no directory to go back from; the back press
     * then leaves the screen.
     */
    private val callback = { callback: OnBackPressedCallback ->
        if (!viewModel.popDirectory()) {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for access as soon as the view exists; onResume later decides which layout to show.
        if (!hasStoragePermission()) {
            requestStoragePermission()
        }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // never acts on a cleared binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = callback)

        with(requireBinding().toolbar) {
            title = getString(R.string.storage)
            setNavigationIcon(R.drawable.ic_navigation_back)
            setNavigationOnClickListener(::onNavigateUpClick)

            addMenuProvider(menuProvider)
        }

        requireBinding().openStorageSettingsButton.setOnClickListener(::onGrantAccessClick)

        with(requireBinding().recyclerView) {
            layoutManager = LinearLayoutManager(context)

            adapter = this@ExplorerFragment.adapter

            setHasFixedSize(true)
        }

        with(requireBinding().swipeRefresh) {
            setOnRefreshListener(::onSwipeRefresh)
        }

        // The root is set once per view, before any file list from explorerState reaches the
        // adapter.
        adapter.setStorageRoot(viewModel.storageRoot())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors start on each resume and are cancelled on pause, so the views are only
            // updated while the fragment is in front.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.isLoading()
                    .onEach(requireBinding().swipeRefresh::setRefreshing)
                    .launchIn(this)

                viewModel.explorerState()
                    .onEach { state ->
                        adapter.setHeader(state.header)

                        // The header is applied for every state, and only Success and Error also
                        // change the list; any other state leaves the last files shown.
                        if (state is ExplorerState.Success) {
                            adapter.setFiles(state.files)
                        } else if (state is ExplorerState.Error) {
                            adapter.showError()
                        }
                    }.launchIn(this)

                viewModel.installStatus()
                    .onEach { (filename, model) ->
                        adapter.updateInstallStatus(filename, model)
                    }.launchIn(this)

                viewModel.sortMode()
                    .onEach { sortMode ->
                        with(requireBinding().toolbar.menu.findItem(sortMode.ordinal)!!) {
                            setChecked(true)
                        }
                    }.launchIn(this)

                viewModel.showFilesOnly()
                    .onEach { enabled ->
                        requireBinding().toolbar.menu.findItem(R.id.action_show_files_only)
                            .setChecked(enabled)
                    }.launchIn(this)

                viewModel.scrollToTop()
                    .onEach {
                        // Each emission jumps to the first row without animation.
                        requireBinding().recyclerView.scrollToPosition(0)
                    }.launchIn(this)

                viewModel.filterQuery()
                    .combine(viewModel.selectedFilters()) { query, selectedFilters ->
                        with(requireBinding().toolbar.menu.findItem(R.id.action_filters)!!) {
                            setIcon(
                                if (query.isEmpty() && selectedFilters.size == FileFilter.entries.size) {
                                    R.drawable.ic_filter_inactive
                                } else {
                                    R.drawable.ic_filter_active
                                }
                            )
                        }
                    }.launchIn(this)

                // Runs again whenever either flow emits, and calls loadAd again each time showAds
                // is true.
                AdManager.showAds
                    .combine(PremiumManager.premiumStatus) { showAds, isPremium ->
                        adapter.setPremium(isPremium)

                        with(adView) {
                            isVisible = showAds
                        }

                        if (showAds) {
                            loadAd()
                        }
                    }.launchIn(this)
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException if called before onCreateView or after
     * onDestroyView.
     */
    private fun requireBinding(): StorageListBinding = requireNotNull(binding)
}
