/*
 * Shows an icon, a title and an information text in two TextViews, a collapsed one and an expanded
 * one. setData checks whether the text overflows the collapsed view, and only then shows the arrow
 * and makes taps toggle. If the collapsed view has no valid measurement yet, the check is put off
 * to a one-shot LayoutListener that runs after the next layout. Both nested listener classes hold
 * the owning view and act on its private binding and expanded state. ClickListener swaps which
 * TextView is visible and rotates the arrow.
 */
package app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.resolveThemeAttribute
import app.view.binding.ExpandableItemBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil

class TextViewInfoExpandable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * False means the collapsed text is showing. setData does not reset it, so the expanded state
     * carries over when new data is bound.
     */
    private val expanded = AtomicBoolean(false)

    private var binding = ExpandableItemBinding.inflate(LayoutInflater.from(context), this, true)

    val pendingLayout = AtomicBoolean(false)

    init {
        this.isFocusable = true
        // If the attribute does not resolve, resource 0 clears the background.
        setBackgroundResource(context.theme.resolveThemeAttribute(android.R.attr.selectableItemBackground)?.resourceId ?: 0)
    }

    fun setData(iconRes: Int, title: String, information: String) {
        pendingLayout.set(false)
        binding.icon.setImageResource(iconRes)
        binding.title.text = title
        binding.infoCollapsed.text = information
        binding.infoExpanded.text = information
        val collapsedView = binding.infoCollapsed


        // The arrow is only shown when the text needs more lines than the collapsed view can hold
        if (collapsedView.isLaidOut && !collapsedView.isLayoutRequested) {
            // Lines are estimated as text width over view width, rounded up, without word
            // wrapping. For example, 900px of text in 400px gives 2.25, rounded to 3 lines. With a
            // line height of 50, 150 > 100 shows the arrow.
            val lines = ceil((collapsedView.paint.measureText(information) / collapsedView.measuredWidth).toDouble())
            val showIcon = lines * collapsedView.lineHeight > collapsedView.measuredHeight
            binding.arrowIcon.visibility = if (!showIcon) View.GONE else View.VISIBLE
            // Clearing the listener when the text fits keeps a leftover toggle from a longer
            // earlier text from firing.
            if (showIcon) setOnClickListener(ClickListener(this@TextViewInfoExpandable))
            else setOnClickListener(null)
        } else {
            collapsedView.addOnLayoutChangeListener(LayoutListener(information, this@TextViewInfoExpandable))
        }



    }

    /**
     * color is a color resource id that is resolved here. The tint reaches only the icon and the
     * collapsed text, not the expanded text.
     */
    fun setAccentColor(color: Int) {

        val accentColor = ContextCompat.getColor(context, color)
        ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(accentColor))
        binding.infoCollapsed.setTextColor(accentColor)

    }



    class LayoutListener(private val information: String, private val owner: TextViewInfoExpandable) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first so it measures only once. Later layouts never re-run the check.
            v.removeOnLayoutChangeListener(this)
            // The cast holds because setData attaches this listener only to the collapsed
            // TextView.
            val view = v as TextView
            val lines = ceil((view.paint.measureText(information) / view.measuredWidth).toDouble())
            val showIcon = lines * view.lineHeight > view.measuredHeight
            owner.binding.arrowIcon.visibility = if (!showIcon) View.GONE else View.VISIBLE
            if (showIcon) owner.setOnClickListener(ClickListener(owner)) else owner.setOnClickListener(null)
        }
    }

    class ClickListener(private val owner: TextViewInfoExpandable) : View.OnClickListener {
        override fun onClick(v: View) {
            owner.expanded.set(!owner.expanded.get())
            // 180 degrees when expanded and 0 when collapsed, set at once without animation.
            owner.binding.arrowIcon.rotation = 180f * (if (owner.expanded.get()) 1f else 0f)
            // One of the two text views is visible at any time.
            owner.binding.infoCollapsed.visibility = if (!owner.expanded.get()) VISIBLE else GONE
            owner.binding.infoExpanded.visibility = if (owner.expanded.get()) VISIBLE else GONE
        }
    }

}
