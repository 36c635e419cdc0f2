/*
 * Gives every bottom-sheet dialog that extends it the same opening state.
 */
package common

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A dialog shown as a bottom sheet that opens fully expanded. */
abstract class BaseDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Set on the behavior before the sheet shows, so it opens expanded rather than at its
            // peek height; skipCollapsed makes a drag down hide the sheet instead of stopping half
            // open.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
}
