/*
 * Draws a rounded chip with the blue color resource behind it when selected and the grey one
 * otherwise, and makes the whole box one selectable target. The chip keeps no state of its own, so
 * the caller must pass the new selected value back in for the look to change.
 */
package widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.syravio.R

/** A chip that is on or off; a click calls [onClick], which decides the new state. */
@Composable
fun FilterChip(onClick: () -> Unit, selected: Boolean, label: @Composable () -> Unit) {
    // The first padding spaces the chip from its neighbours outside the colored shape, and the
    // last one insets the label inside it. Clipping before the background keeps the color within
    // the rounded corners.
    Box(
        Modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colorResource(if (selected) R.color.blue else R.color.grey))
            .selectable(selected, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) { label() }
}
