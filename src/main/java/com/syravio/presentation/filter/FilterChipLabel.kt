package com.syravio.presentation.filter

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import com.syravio.R
import com.syravio.helper.FileFilter

/** A file type's chip label: its extension, such as ".apks". */
@Composable
fun FilterChipLabel(filter: FileFilter) {
    // A dot goes before the extension, e.g. "apks" shows as ".apks".
    BasicText(".${filter.extension}", style = TextStyle(color = colorResource(R.color.text_primary)))
}
