/*
 * Shows package files as checkbox rows in a RecyclerView, each row paired with its category, and
 * puts a header above the first row of each run of adjacent rows that share a category.
 * submitItems replaces the list through a DiffUtil diff keyed on file path, and it re-binds every
 * row when the selection lock flips. onBindViewHolder reads neighbouring rows to decide on headers
 * and architecture warnings. A checkbox toggle reports the bound file through onFileCheck or
 * onFileUncheck and leaves the stored items unchanged.
 */
package app.presentation.installer

import com.syravio.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.util.TypedValueCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import apkinfo.MultiPackageInfo
import app.view.binding.CategoryItemBinding
import packagefiles.PackageFile
import units.ByteSizes
import kotlin.math.roundToInt

class InstallerFilesAdapter(
    private val onFileCheck: (PackageFile) -> Unit,
    private val onFileUncheck: (PackageFile) -> Unit
) : RecyclerView.Adapter<InstallerFilesAdapter.ItemViewHolder>() {
    /**
     * Category and file state pairs in display order, changed only by submitItems and clearItems.
     */
    private val items: MutableList<Pair<FileCategory, MultiPackageInfo.FileState>> = mutableListOf()
    /**
     * While true, every checkbox is disabled, whatever its canBeModified says.
     */
    private var selectionLocked: Boolean = false

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val (category, fileState) = items[position]
        val (file, deviceType, isCheckedByDefault, canBeModified) = fileState

        // At position 0 this is null, so the first row always starts a group and shows a header.
        val previousCategory = items.getOrNull(position - 1)?.first
        if (category != previousCategory) {
            holder.titleText.text = holder.context.getString(category.titleRes)
            with(holder.headerText) {
                // The description line only shows when the file state names a device type.
                isVisible = deviceType != null
                val warningTextRes: Int? = when (category) {
                    FileCategory.Architecture -> {
                        // Count the modifiable entries from here until the category changes
                        var modifiableCount = 0
                        // Scans forward from the group's first row to the end of its run: e.g.
                        // three Architecture rows, none modifiable, give a count of 0 and pick the
                        // not-selected warning; if any one is modifiable, the other message is
                        // used.
                        for (index in position until items.size) {
                            val item = items.getOrNull(index)
                            if (item == null || item.first != category) break
                            if (item.second.canBeModified) modifiableCount++
                        }
                        val noneModifiable = modifiableCount == 0

                        if (noneModifiable) {
                            R.string.warning_architecture_not_selected_for_installation
                        } else {
                            R.string.new_apk_does_not_have_architecture
                        }
                    }
                    FileCategory.Dpi -> R.string.new_apk_does_not_have_dpi
                    FileCategory.Language -> R.string.new_apk_does_not_have_language
                    else -> null
                }
                if (warningTextRes != null) {
                    // deviceType fills the format argument of the chosen string.
                    text = holder.context.getString(warningTextRes, deviceType)
                    if (warningTextRes == R.string.warning_architecture_not_selected_for_installation) {
                        val warningColor = ContextCompat.getColor(context, R.color.orange_800)

                        ContextCompat.getDrawable(context, R.drawable.round_warning_24)?.let {
                            // Sized to 20dp in pixels, e.g. 40 px at density 2.0. Bounds must be
                            // set because setCompoundDrawablesRelative draws with the drawable's
                            // own bounds.
                            val sizePx = TypedValueCompat.dpToPx(
                                20F,
                                holder.context.resources.displayMetrics
                            ).roundToInt()
                            it.setBounds(0, 0, sizePx, sizePx)
                            DrawableCompat.setTint(it, warningColor)
                            setCompoundDrawablesRelative(it, null, null, null)
                        }
                        setTextColor(warningColor)
                    } else {
                        // Clears the icon and colour that a recycled view may still carry from an
                        // earlier warning bind.
                        setCompoundDrawablesRelative(null, null, null, null)
                        setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                    }
                }
            }
        }
        // A recycled view may have shown a header: only a group's first row shows one.
        holder.categoryContainer.isVisible = category != previousCategory
        // The listener left by a previous bind belongs to that bind's file: it is dropped before
        // isChecked is set, so setting it reports nothing.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = isCheckedByDefault
        holder.checkBox.isEnabled = canBeModified && !selectionLocked
        // The new listener captures this row's file, so toggles report the file now bound rather
        // than an earlier one.
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onFileCheck(file)
            } else {
                onFileUncheck(file)
            }
        }
        holder.checkBox.text = file.displayName
        holder.sizeText.text = ByteSizes.format(file.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun submitItems(items: List<Pair<FileCategory, MultiPackageInfo.FileState>>, selectionLocked : Boolean) {
        // A lock change alters every existing row's enabled state, so all rows are re-bound; the
        // range uses the old size because the list is not yet replaced.
        if (this.selectionLocked != selectionLocked) {
            this.selectionLocked = selectionLocked
            notifyItemRangeChanged(0, this.items.size)
        }
        // Runs on the calling thread and compares against this.items, which must still hold the
        // old list until the diff is done.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = this@InstallerFilesAdapter.items.size

            override fun getNewListSize(): Int = items.size

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val oldItem = this@InstallerFilesAdapter.items[oldItemPosition]
                val newItem = items[newItemPosition]
                // Rows with the same file path count as one item, so a changed file is updated in
                // place and not removed and re-added.
                return oldItem.second.file.path == newItem.second.file.path
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val oldItem = this@InstallerFilesAdapter.items[oldItemPosition]
                val newItem = items[newItemPosition]
                // Compares the whole file state by equals, so a change in checked or modifiable
                // state re-binds the row; the category itself is not compared.
                return oldItem.second == newItem.second
            }
        })
        // Swapped before dispatching so that the rebinds triggered by the dispatched updates read
        // the new items.
        this.items.clear()
        this.items.addAll(items)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Exposes the bound views. context is read from the root view on each access, not cached.
     */
    inner class ItemViewHolder(private val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val checkBox = binding.checkBox
        val sizeText = binding.itemSplitSizeText
        val categoryContainer = binding.categoryLayout
        val titleText = binding.categoryText
        val headerText = binding.categoryDescriptionText
        val context : Context
            get() = binding.root.context
    }
}
