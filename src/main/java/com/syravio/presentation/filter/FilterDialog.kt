/*
 * Edits the explorer's name filter and file-type filters in a dialog at the top of the screen. The
 * starting text and types come from the navigation arguments and live in Compose state while the
 * dialog is shown. One collector copies each new pair into the view model, so there is no apply or
 * cancel step: closing the dialog keeps whatever was last set.
 */
package com.syravio.presentation.filter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavArgsLazy
import app.presentation.filter.FilterDialogArgs
import com.syravio.R
import com.syravio.presentation.explorer.explorerViewModel

/**
 * The explorer's filter: a name field at the top of the screen with the file-type chips below it.
 * Every change goes at once to the view model it shares with the explorer in the nav host's store;
 * the list shows it when the explorer is back in front.
 */
class FilterDialog : DialogFragment() {
    /**
     * Read lazily from the fragment's arguments, so it is first touched in the composable, after
     * the fragment is attached.
     */
    private val args by NavArgsLazy(FilterDialogArgs::class, FragmentArgumentsProvider(this))

    private val viewModel by explorerViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { FilterContent() } }

    override fun onStart() {
        super.onStart()
        // The window is set up here, once the dialog exists: pinned to the top, full width, and as
        // tall as its content. A null window keeps the default layout.
        requireDialog().window?.run {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun FilterContent() {
        // remember keeps the edits only across recompositions; a recreated view starts again from
        // the arguments.
        val query = remember { mutableStateOf(args.query) }
        val filters = remember { mutableStateListOf(*args.filters) }
        LaunchedEffect(Unit) {
            // snapshotFlow emits the current pair at once, so the view model gets the arguments as
            // soon as the dialog opens, then a new pair whenever the text or the list changes.
            // toList copies the list, so each emitted value stays fixed and compares by content.
            snapshotFlow { query.value to filters.toList() }.collect { (name, types) ->
                viewModel.filterQuery().value = name
                viewModel.selectedFilters().value = types
            }
        }
        val textColor = colorResource(R.color.text_primary)
        Column(Modifier.background(colorResource(R.color.background))) {
            BasicTextField(
                query.value,
                { query.value = it },
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                textStyle = TextStyle(color = textColor),
                singleLine = true,
                cursorBrush = SolidColor(textColor),
                decorationBox = { field ->
                    Box {
                        // The hint sits under the field in the Box and shows only while the text
                        // is empty; field() must still be called once for the input to appear.
                        if (query.value.isEmpty()) {
                            BasicText(stringResource(R.string.filter_name_hint), style = TextStyle(color = colorResource(R.color.text_secondary)))
                        }
                        field()
                    }
                },
            )
            FlowRow(Modifier.padding(8.dp)) {
                // The chips get the same state list the collector above reads, so any change they
                // make to it reaches the view model.
                FilterChipsContent(filters).invoke(this)
            }
        }
    }
}
