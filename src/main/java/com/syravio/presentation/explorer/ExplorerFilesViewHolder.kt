/*
 * Holds the child views of the explorer list's three row kinds: file rows, two-line text rows and
 * the header. Each holder looks up its views once, when it is built, so binding only sets text,
 * visibility and color on stored references. File rows also turn a loading flag, nullable text or
 * a package info into what is shown.
 */
package com.syravio.presentation.explorer

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import apkinfo.ApkPackageInfo
import apkinfo.ApkPlusPackageInfo
import apkinfo.ApkmPackageInfo
import apkinfo.ApksPackageInfo
import apkinfo.PackageInfoBase
import apkinfo.XapkPackageInfo
import apkinfo.ZipPackageInfo

import com.syravio.R
import com.syravio.widget.ErrorView
import com.syravio.widget.ProgressIcon
import com.syravio.widget.SubscriptionBoxView

sealed class ExplorerFilesViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    class FileViewHolder(root: View) : ExplorerFilesViewHolder(root) {
        /**
         * requireViewById throws if the layout lacks the id, so a layout missing any of these
         * views fails when the holder is created, not when it is bound.
         */
        val icon = ViewCompat.requireViewById<ProgressIcon>(root, R.id.progress_icon)
        val badge = ViewCompat.requireViewById<TextView>(root, R.id.badge_format)
        val name = ViewCompat.requireViewById<TextView>(root, R.id.text_view_title)
        val details = ViewCompat.requireViewById<TextView>(root, R.id.text_view_app_name)
        val subtitle = ViewCompat.requireViewById<TextView>(root, R.id.text_view_subtitle)
        val date = ViewCompat.requireViewById<TextView>(root, R.id.text_view_date)
        val size = ViewCompat.requireViewById<TextView>(root, R.id.text_view_size)

        fun setDetails(text: String?, isLoading: Boolean = false) {
            // The loading flag wins over the text: setDetails("x", true) shows the loading string,
            // and setDetails(null) shows the unknown-details string.
            if (isLoading)
                details.text = context.getString(R.string.progress_loading)
            else
                details.text = text ?: context.getString(R.string.file_unknown_details)
        }

        fun setSubtitle(text: String?, isPrimary: Boolean = false) {
            // Null text hides the line with GONE so it takes no space, but the color below is
            // still set either way.
            subtitle.visibility = if (text == null) View.GONE else View.VISIBLE
            subtitle.text = text
            subtitle.setTextColor(ContextCompat.getColor(context, if (isPrimary) R.color.blue else R.color.grey))
        }

        fun bindBadge(packageInfo: PackageInfoBase?) {
            // A null package info hides the badge, so only real package types reach the label code
            // below.
            badge.visibility = if (packageInfo == null) View.GONE else View.VISIBLE
            if (packageInfo != null) {
                // Only APKM gets the highlight background; every other format uses the primary
                // one.
                badge?.setBackgroundResource(
                    if (packageInfo is ApkmPackageInfo) R.drawable.badge_highlight
                    else R.drawable.badge_primary
                )
                // The when has no else branch, so it covers only these six subtypes; a new
                // PackageInfoBase subtype needs a label here.
                badge?.text = when (packageInfo) {
                    is ApkPackageInfo -> "APK"
                    is ApkmPackageInfo -> "APKM"
                    is XapkPackageInfo -> "XAPK"
                    is ApkPlusPackageInfo -> "APK+"
                    is ApksPackageInfo -> "APKS"
                    is ZipPackageInfo -> "ZIP"
                }
            }
        }
    }

    class TextPairViewHolder(root: View) : ExplorerFilesViewHolder(root) {
        val name = ViewCompat.requireViewById<TextView>(root, R.id.text_view_title)
        val subtitle = ViewCompat.requireViewById<TextView>(root, R.id.text_view_subtitle)
    }

    /**
     * The header holds the storage spinner, the scrolling breadcrumb strip, the up row, and the
     * empty, error and progress views that show the listing's state.
     */
    class HeaderViewHolder(view: View): ExplorerFilesViewHolder(view) {
        val subscriptionBox = ViewCompat.requireViewById<SubscriptionBoxView>(view, R.id.layout_subscribe)
        val spinner = ViewCompat.requireViewById<AppCompatSpinner>(view, R.id.spinner_storage)
        val breadcrumbsContainer = ViewCompat.requireViewById<LinearLayout>(view, R.id.breadcrumbs_container)
        val scroller = ViewCompat.requireViewById<HorizontalScrollView>(view, R.id.scroll_view_breadcrumbs)
        val upRow = ViewCompat.requireViewById<LinearLayout>(view, R.id.layout_up)
        val emptyView = ViewCompat.requireViewById<FrameLayout>(view, R.id.layout_empty)
        val errorView = ViewCompat.requireViewById<ErrorView>(view, R.id.error_view)
        val progressBar = ViewCompat.requireViewById<ProgressBar>(view, R.id.progress_bar)

        val accentColor = ContextCompat.getColor(context, R.color.grey)
    }

    /**
     * This is a getter, so it reads the root view's context on each use; the nested holders'
     * initializers and helpers rely on it.
     */
    val context: Context get() = root.context
}
