/*
 * Inflates each binding class of app.view.binding under the app theme, then checks that
 * ExpandableArrowLayout toggles the view its targetId names. The first test makes no assertions:
 * it fails only if an inflate call or a widget constructor throws. The second test gives the
 * layout and its target one parent.
 */
package app.view.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.widget.ExpandableArrowLayout
import app.widget.SubscriptionItemView
import app.widget.TextViewInfoExpandable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.syravio.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Each binding finds every view that it names, of the class that it casts to, in its layout.
     * NavHostBinding needs an activity for its fragment container: MainActivityTest inflates it.
     */
    @Test
    fun everyBindingInflatesItsLayout() {
        // Wrapping the application in the app theme gives the layouts a theme to resolve their
        // style attributes against.
        val activity = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Syravio)
        val inflater = LayoutInflater.from(activity)
        // A new LinearLayout for each call, so no two bindings that take a parent share one
        // container.
        fun parent() = LinearLayout(activity)

        // These bindings take only the inflater; the group from CollapsibleItemBinding on also
        // takes a parent.
        AppDetailsBinding.inflate(inflater)
        AppInfoBinding.inflate(inflater)
        BrowserBinding.inflate(inflater)
        CategoryItemBinding.inflate(inflater)
        ExpandableItemBinding.inflate(inflater)
        FileItemBinding.inflate(inflater)
        IconTitleItemBinding.inflate(inflater)
        ImageButtonBinding.inflate(inflater)
        InfoItemBinding.inflate(inflater)
        InstallationStatusBinding.inflate(inflater)
        LinearLayoutBinding.inflate(inflater)
        LongTimeMessageBinding.inflate(inflater)
        MainScreenBinding.inflate(inflater)
        PaywallBinding.inflate(inflater)
        ProgressDetailBinding.inflate(inflater)
        ScrollCloseBinding.inflate(inflater)
        ScrollDialogBinding.inflate(inflater)
        StorageListBinding.inflate(inflater)
        StoragePermissionBinding.inflate(inflater)
        SubscribedInfoBinding.inflate(inflater)
        SubscriptionPlansBinding.inflate(inflater)
        SubscriptionSettingsBinding.inflate(inflater)
        UpdateDialogBinding.inflate(inflater)
        // This group's inflate takes a parent, so each call gets its own from parent().
        CollapsibleItemBinding.inflate(inflater, parent())
        DescriptionItemBinding.inflate(inflater, parent())
        ErrorViewBinding.inflate(inflater, parent())
        InfoListBinding.inflate(inflater, parent())
        ProductDetailBinding.inflate(inflater, parent())
        ProductVariantBinding.inflate(inflater, parent())
        ProgressIconBinding.inflate(inflater, parent())
        TitleItemBinding.inflate(inflater, parent())
        // The app.widget views inflate theirs when they are made.
        ExpandableArrowLayout(activity)
        TextViewInfoExpandable(activity)
        SubscriptionItemView(activity)
    }

    @Test
    fun arrowLayoutCollapsesItsTargetOnTheFirstClickAndExpandsItOnTheNext() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Syravio)
        // generateViewId gives an id that matches only this view, so targetId cannot reach any
        // other view.
        val target = View(context).apply { id = View.generateViewId() }
        val layout = ExpandableArrowLayout(context).apply { targetId = target.id }
        // The layout and its target are siblings in one parent; the test relies on the layout
        // reaching the target from there.
        LinearLayout(context).apply {
            addView(layout)
            addView(target)
        }
        // The target starts VISIBLE. The first click sets it to GONE and the second sets it back
        // to VISIBLE.
        layout.performClick()
        assertEquals(View.GONE, target.visibility)
        layout.performClick()
        assertEquals(View.VISIBLE, target.visibility)
    }
}
