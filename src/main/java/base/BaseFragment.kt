package base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.syravio.R
import com.syravio.helper.loadBannerAd

/**
 * A screen with a banner ad below its content. [title] names the screen in the analytics screen
 * views.
 */
abstract class BaseFragment(@StringRes private val title: Int) : Fragment() {
    /** The view that holds the screen's content; the banner is added at its end. */
    abstract val contentContainer: ViewGroup

    /**
     * Nullable so the banner, which belongs to the view, is dropped with it.
     */
    private var banner: AdView? = null

    /** The banner, hidden until the screen shows it; valid between onViewCreated and onDestroyView. */
    val adView: AdView get() = requireNotNull(banner)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentContainer must already point into the new view here.
        banner = AdView(view.context).apply {
            adUnitId = getString(R.string.ad_banner_id)
            isVisible = false
            contentContainer.addView(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // banner is null outside the view's lifetime, and ?. skips these calls there.
        banner?.resume()
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to getString(title)),
        )
    }

    override fun onPause() {
        // Pause before super, mirroring resume after super.
        banner?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        banner?.destroy()
        // After this, adView and loadAd throw IllegalArgumentException until the next view.
        banner = null
        super.onDestroyView()
    }

    /** Loads a banner ad into [adView]. */
    fun loadAd() = adView.loadBannerAd()
}
