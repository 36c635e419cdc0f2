/*
 * Supplies the ExplorerStorage list to a spinner-style widget. getView builds the large label
 * shown for the selected entry, and getDropDownView builds each row of the open list. Both take
 * displayName from the same list by position. Both create fresh views on every call and never
 * reuse the view passed in.
 */
package app.explorer

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.TypedValueCompat
import com.syravio.R
import kotlin.math.roundToInt

class StorageAdapter(private val storages: List<ExplorerStorage>) : BaseAdapter() {
    override fun getCount(): Int = storages.size
    override fun getItem(position: Int): Any = storages[position]
    /**
     * The position doubles as the id, so ids stay stable only while the list is unchanged.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each row is a vertical LinearLayout holding an optional divider and then the label, which
     * keeps the divider above the text.
     */
    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        val linearLayout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
        }

        // Separator line above every entry except the first
        if (position != 0) {
            val divider = View(linearLayout.context).apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_15
                    )
                )
                // The height is 1 raw pixel, not dp, so the line stays equally thin at every
                // screen density.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1
                )
            }
            linearLayout.addView(divider)
        }

        val textView = TextView(linearLayout.context).apply {
            // The params are assigned first so that the later cast to MarginLayoutParams succeeds.
            // The margins are 12dp on the sides and 8dp on top and bottom, each converted to
            // pixels and rounded. For example, 12dp at density 2.0 becomes 24px.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                TypedValueCompat.dpToPx(12f, parent.resources.displayMetrics).roundToInt(),
                TypedValueCompat.dpToPx(8f, parent.resources.displayMetrics).roundToInt(),
                TypedValueCompat.dpToPx(12f, parent.resources.displayMetrics).roundToInt(),
                TypedValueCompat.dpToPx(8f, parent.resources.displayMetrics).roundToInt()
            )

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.action_bar_text
                )
            )
            text = storages[position].displayName
        }

        linearLayout.addView(textView)

        return linearLayout
    }

    /**
     * This is the closed-state view: larger 27sp medium-weight text, with no margins and no
     * divider.
     */
    override fun getView(position: Int, view: View?, group: ViewGroup?): View {
        // The group is nullable here, so the context passed to TextView may be null.
        return TextView(group?.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 27f)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.action_bar_text
                )
            )
            text = storages[position].displayName
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }
}
