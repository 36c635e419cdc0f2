/*
 * Positions a Compose popup using an anchor offset and size held in mutable state. It ignores the
 * anchorBounds, windowSize, layoutDirection and popupContentSize that the framework passes in, so
 * the state values must be kept current by whoever owns them.
 */
package com.syravio.presentation.filter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/**
 * Both states are read on every call, so the popup follows their latest values. For example,
 * offset y 120.6 and height 48 give y = 121 + 48 + 10 = 179.
 */
class AnchoredPopupPositionProvider(
    private val anchorOffset: MutableState<Offset>,
    private val anchorSize : MutableState<IntSize>
    ) : PopupPositionProvider {

    // Places the popup at x = 0, 10px below the anchor's height from its offset.
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset =
        IntOffset(0, anchorOffset.value.y.roundToInt() + anchorSize.value.height + 10)
}
