package com.syravio.presentation.explorer

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.explorer.ExplorerStorage
import app.explorer.StorageAdapter
import app.view.binding.BrowserBinding
import app.view.binding.FileItemBinding
import app.view.binding.IconTitleItemBinding
import com.syravio.R
import com.syravio.helper.ImageLoader
import com.syravio.presentation.details.PackageState
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The explorer's list: the header (subscription box, storage picker, breadcrumbs, up row, and the
 * loading, empty or error view), then the folders and package files.
 */
class ExplorerAdapter(
    private val onSubscribeClick: () -> Unit,
    private val onDirectoryClick: (String) -> Unit,
    private val onUpClick: () -> Boolean,
    private val onPackageClick: (String) -> Unit,
) : RecyclerView.Adapter<ExplorerFilesViewHolder>() {
    private var header: ExplorerHeader? = null
    private var files: List<ExplorerItem>? = null
    private var isError = false
    private var isPremium = false
    private var storageRoot: MutableStateFlow<ExplorerStorage?>? = null
    private val statuses = mutableMapOf<String, PackageState>()

    /** Where the storage picker puts the storage chosen. */
    fun setStorageRoot(storageRoot: MutableStateFlow<ExplorerStorage?>) {
        this.storageRoot = storageRoot
    }

    fun setHeader(header: ExplorerHeader) {
        this.header = header
        notifyItemChanged(0)
    }

    fun setFiles(files: List<ExplorerItem>) {
        isError = false
        this.files = files
        notifyDataSetChanged()
    }

    fun showError() {
        isError = true
        files = emptyList()
        notifyDataSetChanged()
    }

    fun setPremium(isPremium: Boolean) {
        this.isPremium = isPremium
        notifyItemChanged(0)
    }

    fun updateInstallStatus(filename: String, model: PackageState) {
        if (statuses.put(filename, model) == model) return
        val position = files.orEmpty().indexOfFirst { it.path == filename }
        if (position >= 0) notifyItemChanged(position + 1)
    }

    override fun getItemCount() = 1 + files.orEmpty().size

    override fun getItemViewType(position: Int) = when {
        position == 0 -> HEADER
        files!![position - 1] is ExplorerItem.Directory -> DIRECTORY
        else -> PACKAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExplorerFilesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> ExplorerFilesViewHolder.HeaderViewHolder(BrowserBinding.inflate(inflater, parent, false).root)
            DIRECTORY -> ExplorerFilesViewHolder.TextPairViewHolder(
                IconTitleItemBinding.inflate(inflater, parent, false).apply { iconImage.setImageResource(R.drawable.ic_folder) }.root,
            )
            else -> ExplorerFilesViewHolder.FileViewHolder(FileItemBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: ExplorerFilesViewHolder, position: Int) {
        when (holder) {
            is ExplorerFilesViewHolder.HeaderViewHolder -> bindHeader(holder)
            is ExplorerFilesViewHolder.TextPairViewHolder -> {
                val item = files!![position - 1]
                holder.name.text = highlighted(item, holder.context.getColor(R.color.blue))
                holder.subtitle.isVisible = false
                holder.root.setOnClickListener { onDirectoryClick(item.path) }
            }
            is ExplorerFilesViewHolder.FileViewHolder -> bindPackage(holder, files!![position - 1] as ExplorerItem.Package)
        }
    }

    private fun bindHeader(holder: ExplorerFilesViewHolder.HeaderViewHolder) {
        val header = header ?: return
        holder.subscriptionBox.isVisible = !isPremium
        holder.subscriptionBox.setOnClickListener { onSubscribeClick() }

        if (holder.spinner.tag != header.storages) {
            holder.spinner.adapter = StorageAdapter(header.storages)
            holder.spinner.tag = header.storages
        }
        holder.spinner.setSelection(header.storages.indexOf(header.selectedStorage).coerceAtLeast(0))
        holder.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                storageRoot?.value = header.storages[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        holder.breadcrumbsContainer.removeAllViews()
        header.breadcrumbs.forEachIndexed { index, breadcrumb ->
            holder.breadcrumbsContainer.addView(TextView(holder.context).apply {
                text = if (index == 0) breadcrumb.name else " / " + breadcrumb.name
                setTextColor(if (index == header.breadcrumbs.lastIndex) ContextCompat.getColor(context, R.color.text_primary) else holder.accentColor)
                isFocusable = true
                setOnClickListener { onDirectoryClick(breadcrumb.path) }
            })
        }
        holder.scroller.post { holder.scroller.fullScroll(View.FOCUS_RIGHT) }

        holder.upRow.isVisible = !header.isRootDirectory
        holder.upRow.setOnClickListener { onUpClick() }
        holder.progressBar.isVisible = files == null
        holder.emptyView.isVisible = files != null && !isError && header.areFilesEmpty
        holder.errorView.isVisible = isError
        // Trying again reads the folder shown anew.
        holder.errorView.binding.buttonRefresh.setOnClickListener { header.breadcrumbs.lastOrNull()?.let { onDirectoryClick(it.path) } }
    }

    private fun bindPackage(holder: ExplorerFilesViewHolder.FileViewHolder, item: ExplorerItem.Package) {
        holder.name.text = highlighted(item, holder.context.getColor(R.color.blue))
        holder.size.text = item.size.toString()
        holder.date.text = item.date.toString()
        holder.root.setOnClickListener { onPackageClick(item.path) }
        val status = statuses[item.path]
        val info = (status as? PackageState.Success)?.packageInfo
        holder.icon.binding.progressBar.isVisible = status == null || status == PackageState.Loading
        info?.iconName?.let { ImageLoader.load(holder.icon.binding.imageViewIcon, File(holder.context.filesDir, it), R.drawable.ic_package, R.drawable.ic_package, 128) }
            ?: holder.icon.binding.imageViewIcon.setImageResource(R.drawable.ic_package)
        holder.setDetails(info?.label, status == null || status == PackageState.Loading)
        holder.setSubtitle(info?.let { holder.context.getString(R.string.file_version, it.packageName, it.version) })
        holder.bindBadge(info)
    }

    /** The item's name with the part that matches the filter query in [color]. */
    private fun highlighted(item: ExplorerItem, color: Int): CharSequence {
        val range = item.highlightRange ?: return item.name
        return SpannableString(item.name).apply {
            setSpan(ForegroundColorSpan(color), range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private companion object {
        const val HEADER = 0
        const val DIRECTORY = 1
        const val PACKAGE = 2
    }
}
