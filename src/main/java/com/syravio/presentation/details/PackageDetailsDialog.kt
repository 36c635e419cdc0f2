package com.syravio.presentation.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import app.ads.AdManager
import app.packagedetails.PackageDetailsDialogArgs
import app.view.binding.AppDetailsBinding
import com.google.android.gms.ads.AdView
import com.syravio.R
import com.syravio.presentation.explorer.explorerViewModel
import com.syravio.presentation.installer.InstallerActivity
import com.syravio.helper.ImageLoader
import com.syravio.helper.loadBannerAd
import com.syravio.installer.source.InstallerFile
import com.syravio.installer.source.PackageInfoResult
import common.BaseDialogFragment
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/** A package file's details (icon, name, package), with install, delete, open website and close. */
class PackageDetailsDialog : BaseDialogFragment() {
    private val args by NavArgsLazy(PackageDetailsDialogArgs::class) { requireArguments() }
    private val state = MutableStateFlow<PackageState>(PackageState.Loading)
    private var binding: AppDetailsBinding? = null

    private val viewModel by explorerViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            val result = runCatching { args.source.getPackageInfo(requireContext()).firstOrNull() }.getOrNull()
            state.value = (result as? PackageInfoResult.Success)?.let { PackageState.Success(it.packageInfo) } ?: PackageState.Error
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.installButton.bind(R.drawable.ic_install, getString(R.string.app_details_install))
        binding.deleteButton.bind(R.drawable.ic_delete, getString(R.string.app_details_delete))
        binding.openWebsiteButton.bind(R.drawable.ic_website, getString(R.string.app_details_open_website))
        binding.closeButton.bind(R.drawable.ic_close, getString(R.string.close))
        binding.installButton.setOnClickListener { install() }
        binding.deleteButton.setOnClickListener { delete() }
        binding.openWebsiteButton.setOnClickListener { openWebsite() }
        binding.closeButton.setOnClickListener { dismiss() }
        if (AdManager.showAds.value) {
            binding.adContainer.addView(AdView(requireContext()).apply {
                adUnitId = getString(R.string.ad_banner_id)
                loadBannerAd()
            })
        }
        viewLifecycleOwner.lifecycleScope.launch { state.collect(::render) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun render(state: PackageState) {
        val binding = binding ?: return
        val info = (state as? PackageState.Success)?.packageInfo
        binding.appNameText.text = when (state) {
            is PackageState.Success -> state.packageInfo.label
            PackageState.Loading -> getString(R.string.progress_loading)
            PackageState.Error -> args.source.inputFile.let { (it as? InstallerFile.RealFile)?.name }
        }
        binding.appPnameText.text = info?.packageName ?: getString(if (state == PackageState.Error) R.string.file_unknown_details else R.string.progress_loading)
        info?.iconName?.let { ImageLoader.load(binding.iconImage, File(requireContext().filesDir, it), R.drawable.ic_package, R.drawable.ic_package, 128) }
            ?: binding.iconImage.setImageResource(R.drawable.ic_package)
        binding.fileInfoLayout.removeAllViews()
        info?.let {
            listOf(getString(R.string.app_details_version, it.version), it.size.toString(), it.fileName).forEach { line ->
                binding.fileInfoLayout.addView(TextView(requireContext()).apply {
                    text = line
                    setTextColor(requireContext().getColor(R.color.text_secondary))
                })
            }
        }
        binding.installButton.isVisible = info != null
        binding.openWebsiteButton.isVisible = info != null
    }

    /** Opens the installer screen with the package. */
    private fun install() {
        startActivity(InstallerActivity.newIntent(requireContext(), args.source))
        dismiss()
    }

    private fun delete() {
        val path = (args.source.inputFile as? InstallerFile.RealFile)?.path
        if (path == null || !File(path).delete()) {
            Toast.makeText(requireContext(), R.string.app_details_delete_failed, Toast.LENGTH_LONG).show()
        } else {
            viewModel.reload()
        }
        dismiss()
    }

    private fun openWebsite() {
        val packageName = (state.value as? PackageState.Success)?.packageInfo?.packageName ?: return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.app_details_no_browser, Toast.LENGTH_LONG).show()
        }
    }
}
