/*
 * Builds a clickable header row with an optional icon, a title and a rotating arrow, and uses it
 * to show or hide another view in the same parent. The styled attributes read in init set the
 * icon, the title and the target id. Each click runs toggle, which finds and caches the target
 * view the first time. It then flips expanded, changes the target's visibility and calls
 * rotateArrow so the arrow matches the new state.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syravio.R
import app.view.binding.CollapsibleItemBinding

/**
 * Clicking toggles the visibility of a sibling view whose id is given by the expandTarget
 * attribute; the arrow rotates to match.
 */
class ExpandableArrowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated straight into this LinearLayout, so its icon, title and
     * collapseStatusIcon sit as children of this row.
     */
    private var binding = CollapsibleItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts true, so the call to rotateArrow in init settles the arrow at 0 degrees.
     */
    var expanded = true
    var targetId: Int? = null
    var targetView: View? = null
    init {
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableArrowLayout, defStyleAttr, 0)

        // -1 marks a missing attribute, so the icon keeps its layout default visibility unless
        // expandIcon is set.
        val iconId = a.getResourceId(R.styleable.ExpandableArrowLayout_expandIcon, -1)
        if (iconId != -1) {
            binding.icon.visibility = VISIBLE
            binding.icon.setImageResource(iconId)
        }

        val title = a.getString(R.styleable.ExpandableArrowLayout_expandTitle)
        if (title != null) binding.title.text = title

        val targetResId = a.getResourceId(R.styleable.ExpandableArrowLayout_expandTarget, -1)
        // Without expandTarget, targetId stays null and every click does nothing.
        if (targetResId != -1) this.targetId = targetResId
        a.recycle()

        // toggle is the companion extension. The clicked view passed in is not used by it.
        setOnClickListener { toggle(it) }

        rotateArrow()
    }
    fun rotateArrow() {
        // For example, collapsing animates the arrow from 0 to 180 degrees, and expanding turns it
        // back.
        val toAngle = if (expanded) 0f else 180f

        // A tension of 1.1 makes the arrow pull back a little before turning and overshoot
        // slightly before it settles.
        val interpolator = AnticipateOvershootInterpolator(1.1f)
        binding.collapseStatusIcon.animate()
            .rotation(toAngle)
            .setDuration(500)
            .setInterpolator(interpolator)
            .start()

    }

    companion object {

        /**
         * If the lookup fails, nothing changes and the next click searches again. Once found, the
         * cached view is reused even if the hierarchy changes.
         */
        fun ExpandableArrowLayout.toggle(view: View) {
            targetId?.let { id ->
                // The target view is looked up lazily in the parent on the first click
                if (targetView == null) {
                    (parent as View?)?.findViewById<View>(id)?.let {
                        targetView = it
                    }
                }
                targetView?.let {
                    expanded = !expanded
                    // Expanded shows the target and collapsed hides it.
                    it.visibility = if (expanded) VISIBLE else GONE
                    rotateArrow()
                }
            }
        }
    }
}
