/*
 * Renders one selectable chip per FileFilter entry into a flow row and keeps a shared
 * SnapshotStateList of chosen filters in step with taps. Each chip's selection is a derived state
 * over membership in that list, so any change to the list recomposes the affected chips. Tapping a
 * chip toggles the filter based on that same derived state.
 */
package com.syravio.presentation.filter

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.syravio.helper.FileFilter
import widget.compose.FilterChip

@OptIn(ExperimentalLayoutApi::class)
class FilterChipsContent(private val filterList: SnapshotStateList<FileFilter>) {

    @Composable
    fun invoke(flowRow : FlowRowScope) {
        // Every enum entry gets a chip in declaration order, whether or not it is currently in the
        // list.
        for (filter in FileFilter.entries)
            flowRow.renderFilterChip(filter)
    }

    @Composable
    private fun FlowRowScope.renderFilterChip(filter : FileFilter) {
        // The derived state reads the snapshot list, so it updates whenever filters are added or
        // removed elsewhere.
        val isSelected = remember { derivedStateOf { containsFilter(filter) } }
        FilterChip(
            onClick = {
                toggleFilter(filter, isSelected)
            },
            selected = isChecked(isSelected))
        { FilterChipLabel(filter) }
    }

    private fun isChecked(isChecked: State<Boolean>) : Boolean
        = isChecked.value

    private fun containsFilter(filter: FileFilter) : Boolean {
        return filterList.contains(filter)
    }

    private fun toggleFilter(filter: FileFilter, isActiveFilter: State<Boolean>) {
        // The filter is added only when absent. remove drops the first matching entry.
        if (isChecked(isActiveFilter))
            filterList.remove(filter)
        else
            filterList.add(filter)
    }

}
