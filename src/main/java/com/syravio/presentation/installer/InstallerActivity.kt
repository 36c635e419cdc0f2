/*
 * Runs the package installation screen. The view model is built from the launch intent. The screen
 * then shows either a storage-permission prompt or the installer, and draws each InstallerState
 * from the view model into the progress, file-info and result layouts. A tap on the install button
 * goes through showAdsAndInstall. That method first makes sure the app may install unknown
 * sources, then installs at once, runs a countdown, or shows a rewarded ad whose RewardAdCallback
 * decides the next step. rewardFlow is shared with that callback and rebinds the install button.
 * When a failure needs a restart, the current files are put into the intent and the process is
 * reborn, and the Loaded state then clicks install again.
 */
package com.syravio.presentation.installer

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.insets.ColorProtection
import androidx.core.view.isVisible
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import base.BaseActivity
import app.billing.PremiumManager
import com.syravio.R
import app.ads.AdManager
import app.ads.RewardedAdState
import com.syravio.helper.ImageLoader
import com.syravio.helper.InstallPermissionHelper
import com.syravio.helper.InstalledVersionFormatter
import com.syravio.helper.Logger
import com.syravio.helper.applyWindowInsets
import com.syravio.helper.getLaunchIntent
import com.syravio.helper.loadBannerAd
import app.installer.InstallReceiver
import com.syravio.installer.source.PackageInstallSource
import com.syravio.presentation.subscription.SubscriptionDialog
import com.syravio.widget.ButtonIcon
import com.syravio.widget.TextViewInfo
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.processphoenix.ProcessPhoenix
import app.config.ConfigurationStore
import app.presentation.installer.PackageFilesWrapper
import app.view.binding.InstallerScreenBinding
import dialog.PaywallDialog
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import apkinfo.ApkmPackageInfo
import apkinfo.InstallStatus
import apkinfo.MultiPackageInfo
import app.paywall.PaywallDatabase

class InstallerActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra holding the PackageInstallSource set by newIntent. All intent extras reach
         * the view model as its default args through createViewModelExtras.
         */
        const val EXTRA_SOURCE = "source"
        /**
         * Extra holding a PackageFilesWrapper, put into the intent just before the process
         * restart. When the status collector sees it in a Loaded state, it removes the extra and
         * clicks install once.
         */
        const val EXTRA_FILES = "files"
        /**
         * Key under which createViewModelExtras stores intent.data in the view model's args
         * bundle. For an intent from newIntent that value is null, since no data is set.
         */
        const val EXTRA_URI = "uri"

        /**
         * Sets only EXTRA_SOURCE, so the screen starts with no pending files and no data URI.
         */
        fun newIntent(
            context: Context,
            app: PackageInstallSource,
        ): Intent =
            Intent(context, InstallerActivity::class.java)
                .putExtra(EXTRA_SOURCE, app)
    }

    /**
     * Inflated lazily. onCreate touches it first through setContentView, so the lazily created
     * views that add themselves to it find the hierarchy already attached.
     */
    private val binding by lazy { InstallerScreenBinding.inflate(layoutInflater) }
    /**
     * The extras producer replaces the default creation extras, so the view model's args under
     * DEFAULT_ARGS_KEY carry every intent extra plus the data URI.
     */
    internal val viewModel: InstallerViewModel by viewModels(extrasProducer = { createViewModelExtras() })

    /**
     * Launchers are registered as field initializers because registration must happen before the
     * activity is started. This one asks for read and write storage on versions below Android 11.
     * Whether access was granted is read again in onResume, not in the callback.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionsResult)

    /**
     * Used only from the Android 11+ branch of requestStoragePermission, which opens the
     * all-files-access settings page.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private val manageStorageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onManageStorageResult)
    /**
     * Its callback clicks the install button again when the user comes back from the
     * unknown-sources settings. The click then repeats the permission check in showAdsAndInstall.
     */
    private val unknownSourcesLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onUnknownSourcesResult,
        )

    /**
     * Built on first back press. Its OK button cancels the view model and finishes the activity.
     */
    private val exitDialog by lazy { createExitDialog() }
    /**
     * Each info row is created and added to layoutFileInfoExtra the first time it is accessed.
     * Their order on screen follows first access, not the order they are declared in.
     */
    private val packageInfo by lazy { addInfoView() }
    private val signatureInfo by lazy { addInfoView() }
    private val versionInfo by lazy { addInfoView() }
    private val elapsedInfo by lazy { addInfoView() }
    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired, or
     * unregistering throws or the receiver leaks.
     */
    private val installReceiver = InstallReceiver()
    /**
     * Created lazily with the banner unit id from resources. onCreate adds it to mainContainer,
     * which forces it into being before onPause, onResume or onDestroy use it.
     */
    private val adView by lazy { createAdView() }
    /**
     * Shown when a Failed state reports needsRestart. It is not cancelable, so the user has to
     * choose one of its buttons.
     */
    private val permissionDialog by lazy { createPermissionDialog() }
    /** Whether onResume has started the state collectors, which it does once. */
    private var observing = false
    /**
     * replay = 1 keeps the latest value for a collector that starts later. With DROP_OLDEST,
     * tryEmit never fails and only the newest value is kept. true means look up a rewarded ad for
     * the next install; false means install without one.
     */
    internal val rewardFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * On Android 11+ this means all-files access. From Android 6 it is the runtime read-storage
     * grant. Below Android 6, permissions are granted at install time, so it is always true.
     */
    private val hasStoragePermission: Boolean
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Environment.isExternalStorageManager()

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) or
                        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) ==
                        PackageManager.PERMISSION_GRANTED

            else -> true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Listens only for the app's own install broadcast action. RECEIVER_NOT_EXPORTED means
        // only this app can deliver it.
        ContextCompat.registerReceiver(
            this,
            installReceiver,
            IntentFilter("com.syravio.installer.InstallBroadcastReceiver"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        // Back presses never finish the screen directly; they only open the exit dialog. The
        // isShowing check stops a second press from showing it again.
        onBackPressedDispatcher.addCallback {
            if (!exitDialog.isShowing) exitDialog.show()
        }

        // Gives the top system-bar inset a transparent protection color.
        binding.protectionLayout.setProtections(
            listOf(
                ColorProtection(
                    WindowInsetsCompat.Side.TOP,
                    ContextCompat.getColor(this, R.color.transparent),
                ),
            ),
        )

        // First access to adView, which creates the banner here.
        binding.mainContainer.addView(adView)
        binding.rootView.applyWindowInsets()

        // Runs again whenever either ad eligibility or the free-tier flag changes. Each time ads
        // are on, it loads the banner and a rewarded ad, then emits true so the install button is
        // rebound with the current ad state.
        combine(AdManager.adsEnabled(), PremiumManager.freeTierStatus) { showAds, showSubscribe ->
            adView.isVisible = showAds
            binding.subscribeButton.isVisible = showSubscribe
            if (showAds) {
                adView.loadBannerAd()
                AdManager.initialize(this@InstallerActivity)
                AdManager.loadRewardedAd(this@InstallerActivity)
                rewardFlow.emit(true)
            }
        }.launchIn(lifecycleScope)

        // The paywall dialog appears only when the paywall is configured on, the user is not
        // subscribed, and the app limit is reached. The check runs again on every emission of
        // either flow.
        combine(ConfigurationStore.paywallActive.asFlow(), PremiumManager.premiumStatus) { paywallEnabled, subscribed ->
            if (!paywallEnabled) return@combine
            if (subscribed) return@combine
            if (PaywallDatabase.hasUserReachedAppLimit(this@InstallerActivity)) {
                PaywallDialog.newInstance().show(supportFragmentManager, "paywall")
            }
        }.launchIn(lifecycleScope)

        // Checking or unchecking a file in the multi-package list updates the view model's
        // selection.
        binding.fileList.setOnFileCheckListener(viewModel::checkFile)
        binding.fileList.setOnFileUncheckListener(viewModel::uncheckFile)
        // When focus leaves a ButtonIcon for another view, it is moved to the first child of
        // installerLayout, which must have at least one child or first() throws. When focus enters
        // a ButtonIcon from elsewhere, the layout scrolls back to the top.
        binding.rootView.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            when {
                oldFocus is ButtonIcon && newFocus !is ButtonIcon ->
                    binding.installerLayout.children.first().requestFocus()

                oldFocus !is ButtonIcon && newFocus is ButtonIcon ->
                    binding.installerLayout.scrollTo(0, 0)
            }
        }

        binding.noStoragePermissionLayout.buttonStoragePermission.setOnClickListener { requestStoragePermission() }
        // Goes through the back dispatcher, so denying also asks for confirmation with the exit
        // dialog.
        binding.denyInstallButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // This message appears after more than 120 seconds of elapsed time; its button cancels the
        // running install.
        binding.longTimeMessageLayout.buttonLongTimeMessage.setOnClickListener { viewModel.cancel() }
        binding.afterInstallLayout.closeButton.setOnClickListener { finish() }
        // Opens the subscription dialog; the button is visible only while freeTierStatus emits
        // true.
        binding.subscribeButton.setOnClickListener {
            SubscriptionDialog
                .newInstance(true)
                .show(supportFragmentManager, null)
        }

        // Starting binding, used until rewardFlow first emits: default label and a click that
        // installs without ads.
        val installButton = binding.installButton
        installButton.bind(-1, getString(R.string.installer_action_install))
        installButton.setOnClickListener { showAdsAndInstall(RewardedAdState.None) }

        // Each emission rebinds the click handler, so the button always uses the ad state current
        // at the last emit; false forces RewardedAdState.None and skips ads.
        rewardFlow
            .onEach { adsShown ->
                val button = binding.installButton
                val adData = if (!adsShown) {
                    RewardedAdState.None
                } else {
                    // Only an InStock result switches the label to the "watch an ad" text. The
                    // other states keep the plain install label but are still passed to
                    // showAdsAndInstall.
                    AdManager.getRewardedAd(this@InstallerActivity)
                }
                val text = getString(
                    if (adData is RewardedAdState.InStock) {
                        R.string.installer_action_install_watching_ad
                    } else {
                        R.string.installer_action_install
                    },
                )
                button.bind(-1, text)
                button.setOnClickListener {
                    showAdsAndInstall(adData)
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Releases the receiver and the banner. The banner is destroyed before it is cleared and
     * detached from mainContainer.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(installReceiver)
        adView.destroy()
        adView.removeAllViews()
        binding.mainContainer.removeView(adView)
    }

    /**
     * A new intent sent to a running screen is not loaded; the user only sees a toast.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Toast.makeText(this, getString(R.string.installer_type_is_set_to_session), Toast.LENGTH_SHORT).show()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the banner while the screen is not visible; onResume resumes it.
        adView.pause()
    }

    override fun onResume() {
        super.onResume()
        adView.resume()
        // Read once, so the refresh decision and both layout visibilities use the same value.
        val hasPermission = hasStoragePermission
        // The prompt still showing while access is now granted means access was just given, so the
        // view model reloads the package.
        if (binding.noStoragePermissionLayout.root.isVisible && hasPermission)
            viewModel.refresh()

        binding.installerProgressLayout.root.isVisible = hasPermission
        binding.noStoragePermissionLayout.root.isVisible = !hasPermission
        // Without storage access no flows are observed. The first resume that gets past here
        // starts the collectors in lifecycleScope; they run until the screen is destroyed.
        if (!hasPermission || observing) return
        // Set before the collectors launch, so later resumes skip this block even though
        // lifecycleScope keeps them running.
        observing = true

        // The install button is enabled only while installEnabled emits true.
        viewModel
            .installEnabled
            .onEach(binding.installButton::setEnabled)
            .launchIn(lifecycleScope)

        viewModel
            .status
            .onEach { state ->
                val isInstalled = state is InstallerState.Installed
                // Installed, Failed and Aborted show the result layout. The progress layout shows
                // in exactly the other states.
                binding.afterInstallLayout.root.isVisible =
                    isInstalled || state is InstallerState.Failed || state is InstallerState.Aborted
                binding.installerProgressLayout.root.isVisible =
                    !isInstalled && state !is InstallerState.Failed && state !is InstallerState.Aborted
                val isLoading = state is InstallerState.Loading
                // The first horizontal bar is hidden while loading, when ready, and while
                // isInProgress() is true. The second bar shows only during Loaded.Installing.
                binding.installerProgressLayout.progressBarHorizontal.isVisible =
                    !isLoading && state !is InstallerState.Loaded.Ready && !state.isInProgress()
                binding.installerProgressLayout.progressBarHorizontal2.isVisible =
                    state is InstallerState.Loaded.Installing
                val isLoaded = state is InstallerState.Loaded
                binding.fileInfoLayout.root.isVisible = isLoaded
                binding.installerProgressLayout.layoutFileInfo2.isVisible = state.isInProgress()
                // The selectable file list appears only when a loaded package is a
                // MultiPackageInfo.
                binding.fileList.isVisible =
                    state is InstallerState.Loaded && state.app is MultiPackageInfo
                // The action buttons are hidden while an install runs and after an abort. After an
                // abort the result layout offers no retry.
                binding.buttonsContainer.isVisible =
                    !state.isInProgress() && state !is InstallerState.Aborted
                binding.installerProgressLayout.textViewInstallerName.isVisible = !state.isInProgress()

                when (state) {
                    is InstallerState.Loading -> {
                        binding.installerProgressLayout.progressViewText.text =
                            getString(R.string.installer_status_loading)
                    }

                    is InstallerState.Loaded -> {
                        // Files handed over after a process restart: continue the installation right away, once
                        if (IntentCompat.getParcelableExtra(intent, EXTRA_FILES, PackageFilesWrapper::class.java) != null) {
                            // The extra is removed before clicking, so later Loaded emissions do
                            // not start a second install. The return skips drawing this state,
                            // because the click hands off to showAdsAndInstall with the button's
                            // current ad state.
                            intent.removeExtra(EXTRA_FILES)
                            binding.installButton.performClick()
                            return@onEach
                        }

                        // The icon file name is resolved against filesDir. The same file is loaded
                        // into both the info card and the progress card, with the placeholder used
                        // for both of the placeholder arguments.
                        if (state.app.iconName != null) {
                            // Records the package name and version code as contextual log data
                            // whenever an icon is drawn.
                            Logger.logContextualData {
                                key("installer_app_packageName", state.app.packageName)
                                key("installer_app_versionCode", state.app.versionCode)
                            }
                            val file = File(filesDir, state.app.iconName!!)
                            ImageLoader.load(
                                binding.fileInfoLayout.imageViewIcon,
                                file,
                                R.drawable.ic_app_placeholder,
                                R.drawable.ic_app_placeholder,
                                128,
                            )
                            ImageLoader.load(
                                binding.installerProgressLayout.imageViewIcon2,
                                file,
                                R.drawable.ic_app_placeholder,
                                R.drawable.ic_app_placeholder,
                                192,
                            )
                        }

                        binding.fileInfoLayout.textViewAppName.text = state.app.label
                        binding.installerProgressLayout.textViewAppName2.text = state.app.label

                        val apkInfo = state.app as? ApkmPackageInfo
                        // The signature row shows only for an ApkmPackageInfo whose verification
                        // has reached a Status. Verified gets the success icon and tint; not
                        // verified gets the warning icon and tint.
                        signatureInfo.isVisible = apkInfo != null && apkInfo.signatureVerification is InstallStatus.Status
                        if (apkInfo != null && apkInfo.signatureVerification is InstallStatus.Status) {
                            val verified = (apkInfo.signatureVerification as InstallStatus.Status).verified
                            val icon = if (!verified) R.drawable.ic_warning else R.drawable.ic_success
                            val text = if (verified) {
                                R.string.installer_info_signature_verified
                            } else {
                                R.string.installer_info_signature_not_verified
                            }
                            val color = if (!verified) R.color.warning else R.color.success
                            signatureInfo.setInfo(
                                icon,
                                getString(R.string.installer_info_label_signature),
                                getString(text),
                            )
                            signatureInfo.setIconTint(color)
                        }

                        packageInfo.setInfo(
                            R.drawable.ic_package,
                            getString(R.string.installer_info_label_package),
                            state.app.packageName,
                        )

                        // If InstalledVersionFormatter returns a value for the package, both the
                        // new and the installed version go into the with-installed string.
                        // Otherwise only the new version is shown.
                        val installedVersion =
                            InstalledVersionFormatter.format(this@InstallerActivity, state.app.packageName)
                        val versionText = if (installedVersion != null) {
                            getString(
                                R.string.installer_info_version_with_installed,
                                state.app.version,
                                installedVersion,
                            )
                        } else {
                            state.app.version
                        }
                        versionInfo.setInfo(
                            R.drawable.ic_version,
                            getString(R.string.installer_info_label_version),
                            versionText!!,
                        )

                        // This when has no else, so Loaded has exactly the Ready and Installing
                        // subtypes, each with its own status text.
                        val statusText = when (state) {
                            is InstallerState.Loaded.Ready -> R.string.installer_status_ready
                            is InstallerState.Loaded.Installing -> R.string.installer_status_installing
                        }
                        binding.installerProgressLayout.progressViewText.text = getString(statusText)

                        if (state.app is MultiPackageInfo) {
                            // File checkboxes can be changed only in Ready; during Installing the
                            // same list is shown read-only.
                            binding.fileList.setFiles(state.files, state is InstallerState.Loaded.Ready)
                        }
                    }

                    is InstallerState.Aborted -> {
                        // An abort shows the failure text followed by the state's message on a new
                        // line, and hides the retry button.
                        binding.afterInstallLayout.statusText.text =
                            getString(R.string.installer_status_failed) + "\n" + state.message
                        binding.afterInstallLayout.statusImage.setImageResource(R.drawable.ic_error)
                        binding.afterInstallLayout.retryButton.isVisible = false
                    }

                    is InstallerState.Preparing -> {
                        binding.installerProgressLayout.progressViewText.text =
                            getString(R.string.installer_status_preparing)
                    }

                    is InstallerState.Copying -> {
                        // Copying progress is formatted by the state itself and placed into the
                        // status string.
                        binding.installerProgressLayout.progressViewText.text =
                            getString(R.string.installer_status_copying, state.formattedProgress())
                    }

                    is InstallerState.Finishing -> {
                        binding.installerProgressLayout.progressViewText.text =
                            getString(R.string.installer_status_finishing)
                    }

                    is InstallerState.Installed -> {
                        binding.afterInstallLayout.statusText.text =
                            getString(R.string.installer_status_installed)
                        binding.afterInstallLayout.statusImage.setImageResource(R.drawable.ic_success)
                        // On success, the retry button is reused as an Open button and takes
                        // focus.
                        val button = binding.afterInstallLayout.retryButton
                        button.requestFocus()
                        button.bind(-1, getString(R.string.installer_action_open), -1, R.drawable.ic_open)
                        button.setOnClickListener {
                            // Opens the installed package by its launch intent and closes the
                            // installer. Any exception from starting it shows a toast instead, and
                            // the screen stays open.
                            val launchIntent = packageManager.getLaunchIntent(state.packageName)
                            try {
                                startActivity(launchIntent)
                                finish()
                            } catch (e: Exception) {
                                Toast.makeText(this, R.string.unable_to_perform_action, Toast.LENGTH_LONG).show()
                            }
                        }
                    }

                    is InstallerState.Failed -> {
                        // A failure that needs a restart opens the restart dialog on top of the
                        // failure text.
                        if (state.needsRestart) {
                            permissionDialog.show()
                        }
                        binding.afterInstallLayout.statusText.text =
                            getString(R.string.installer_status_failed) + "\n" + state.message
                        binding.afterInstallLayout.statusImage.setImageResource(R.drawable.ic_error)
                        val button = binding.afterInstallLayout.retryButton
                        button.requestFocus()
                        button.bind(
                            -1,
                            getString(R.string.generic_action_retry),
                            ContextCompat.getColor(this, R.color.success),
                        )
                        // Retry emits false, so the next install on the rebound button skips ads.
                        // It also clears the list's selection and reloads from the view model.
                        button.setOnClickListener {
                            rewardFlow.tryEmit(false)
                            binding.fileList.reset()
                            viewModel.refresh()
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Each elapsed value is shown through its toString in the elapsed info row.
        viewModel
            .elapsed
            .onEach { elapsed ->
                elapsedInfo.setInfo(
                    R.drawable.ic_timer,
                    getString(R.string.installer_info_label_elapsed),
                    elapsed.toString(),
                )
            }
            .launchIn(lifecycleScope)

        // A warning shows its message in the warning color. With no warning, the default
        // installer-type text shows in the secondary text color.
        viewModel
            .warning
            .onEach { warning ->
                val view = binding.buttonContainerText
                if (warning != null) {
                    view.text = getString(warning.messageRes)
                    view.setTextColor(ContextCompat.getColor(this, R.color.warning))
                } else {
                    view.text = getString(R.string.installer_type_default)
                    view.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                }
            }
            .launchIn(lifecycleScope)

        viewModel
            .elapsedSeconds
            .onEach { seconds ->
                binding.longTimeMessageLayout.root.isVisible = seconds > 120
            }
            .launchIn(lifecycleScope)
    }

    private fun onPermissionsResult(results: Map<String, Boolean>) {
    }

    private fun onManageStorageResult(result: ActivityResult) {
    }

    /**
     * Coming back from the unknown-sources page clicks install again. If the permission is still
     * missing, showAdsAndInstall opens that page once more.
     */
    private fun onUnknownSourcesResult(result: ActivityResult) {
        binding.installButton.performClick()
    }

    private fun createAdView(): AdView = AdView(this).apply {
        adUnitId = getString(R.string.installer_ad_banner_id)
    }

    /**
     * Confirmation shown on back press. Cancel only closes it; OK cancels the view model before
     * finishing.
     */
    private fun createExitDialog(): AlertDialog =
        AlertDialog
            .Builder(this)
            .setTitle(getString(R.string.installer_dialog_exit_while_installation_in_progress_title))
            .setMessage(getString(R.string.installer_dialog_exit_while_installation_in_progress_text))
            .setNegativeButton(getString(R.string.generic_action_cancel)) { _, _ -> }
            .setPositiveButton(getString(R.string.generic_action_ok)) { _, _ ->
                viewModel.cancel()
                finish()
            }.create().apply {
                // Focus moves to OK when the dialog appears, so key navigation starts on it.
                setOnShowListener {
                    getButton(DialogInterface.BUTTON_POSITIVE).requestFocus()
                }
            }

    /**
     * Offered when a failure needs a restart. Both buttons cancel the view model, and only OK
     * restarts the process.
     */
    private fun createPermissionDialog(): AlertDialog =
        AlertDialog
            .Builder(this)
            .setTitle(getString(R.string.installer_dialog_storage_permission_title))
            .setMessage(getString(R.string.installer_dialog_storage_permission_text))
            .setNegativeButton(getString(R.string.generic_action_cancel)) { _, _ -> viewModel.cancel() }
            .setPositiveButton(getString(R.string.generic_action_ok)) { _, _ ->
                viewModel.cancel()
                // Reuses the activity's own intent, so the restarted screen gets the original
                // extras plus the current files under EXTRA_FILES. That makes the Loaded handler
                // start installing again.
                val restartIntent = intent
                restartIntent.putExtra(EXTRA_FILES, PackageFilesWrapper(viewModel.files.value))

                ProcessPhoenix.triggerRebirth(this, restartIntent)
            }
            .setCancelable(false)
            .create()

    /**
     * Copies the default creation extras and replaces DEFAULT_ARGS_KEY with the intent's extras,
     * or an empty bundle if there are none. intent.data is added under EXTRA_URI.
     */
    private fun createViewModelExtras(): CreationExtras {
        val extras = MutableCreationExtras(defaultViewModelCreationExtras)

        val bundle = intent.extras ?: Bundle()
        bundle.putParcelable(EXTRA_URI, intent.data)
        extras[DEFAULT_ARGS_KEY] = bundle

        return extras
    }

    /**
     * Each call adds a new row to the extra-info container. It is called only from the lazy row
     * fields, so each row is added once.
     */
    private fun addInfoView(): TextViewInfo {
        val view = TextViewInfo(this)
        binding.fileInfoLayout.layoutFileInfoExtra.addView(view)
        return view
    }

    /**
     * On Android 11+ this opens the all-files-access settings page for this package; older
     * versions ask for read and write at runtime. If no activity can handle the request, the error
     * is logged to analytics and a toast is shown.
     */
    private fun requestStoragePermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.fromParts("package", packageName, null),
                )
                manageStorageLauncher.launch(intent)
            } else {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ),
                )
            }
        } catch (exception: ActivityNotFoundException) {
            FirebaseAnalytics
                .getInstance(this)
                .logEvent(
                    "storage_permission_request_failed",
                    bundleOf(
                        "reason" to "exception_occurred",
                        "exception" to exception.message,
                        "stacktrace" to exception.stackTraceToString(),
                    ),
                )

            Toast.makeText(this, R.string.unable_to_perform_action, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Install entry point for every click on the install button. adData is the rewarded-ad state
     * captured when the button was last bound.
     */
    private fun showAdsAndInstall(adData: RewardedAdState) {
        if (!InstallPermissionHelper.canInstallPackages(packageManager)) {
            // Opens the unknown-sources settings page for this package and explains with a toast.
            // onUnknownSourcesResult continues the flow when the user returns.
            try {
                unknownSourcesLauncher.launch(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse("package:$packageName")),
                )
                Toast.makeText(
                    this,
                    getString(R.string.installer_toast_allow_unknown_sources),
                    Toast.LENGTH_LONG,
                ).show()
            } catch (exception: ActivityNotFoundException) {
                FirebaseAnalytics
                    .getInstance(this)
                    .logEvent(
                        "install_permission_request_failed",
                        bundleOf(
                            "reason" to "exception_occurred",
                            "exception" to exception.message,
                            "stacktrace" to exception.stackTraceToString(),
                        ),
                    )

                Toast.makeText(this, R.string.unable_to_perform_action, Toast.LENGTH_LONG).show()
            }

            // Nothing installs until the user returns from settings and the click is repeated.
            return
        }

        // The order of branches matters: None installs at once, Empty waits for a countdown and
        // counts, OnCooldown installs and counts, and anything else is taken to be InStock.
        if (adData is RewardedAdState.None) {
            viewModel.install()
            return
        }

        // Countdown shown instead of an ad; installs once it completes
        val timer = viewModel
            .countdown
            .onEach { seconds ->
                val button = binding.installButton
                button.bind(
                    -1,
                    getString(R.string.installer_action_install_countdown, seconds),
                    ContextCompat.getColor(this, R.color.button_disabled),
                )
                button.isEnabled = false
            }
            .onCompletion {
                viewModel.install()
                binding.installButton.isEnabled = true
            }

        // An Empty ad state counts down before installing, and the ad counter goes up right away.
        if (adData is RewardedAdState.Empty) {
            timer.launchIn(lifecycleScope)
            AdManager.increaseCounter()
            return
        }

        // On cooldown, the install starts with no wait, and the counter goes up.
        if (adData is RewardedAdState.OnCooldown) {
            viewModel.install()
            AdManager.increaseCounter()
            return
        }

        // Shared with RewardAdCallback. The reward listener sets it, and the callback reads it
        // when the ad is dismissed to decide whether to install.
        val earnedReward = AtomicBoolean(false)
        val ad = (adData as RewardedAdState.InStock).ad
        ad.setImmersiveMode(true)
        // The callback gets the countdown flow, so an ad that fails to show falls back to the
        // countdown.
        ad.fullScreenContentCallback = RewardAdCallback(earnedReward, this, timer)

        // The counter goes up only when the user actually earns the reward, not when the ad merely
        // opens or closes.
        val rewardListener = OnUserEarnedRewardListener {
            earnedReward.set(true)
            AdManager.increaseCounter()
            Logger.d("AdsHelper", "Rewarded ad watched, increasing counter")
        }
        ad.show(this, rewardListener)
    }
}
