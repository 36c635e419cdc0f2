/*
 * Shows a bottom sheet where the user can buy, view, switch or manage a subscription, driven by
 * the SubscriptionState values the view model emits. Two collectors read the same state flow. The
 * first is tied to the view's lifecycle: it toggles the loading, not-subscribed, promo-code,
 * subscribed and Play-unavailable panels by state type and rebuilds the product rows. The second
 * is tied to the fragment's lifecycle: it compares each state with the one before, so it can
 * notify the user and optionally dismiss when the status changes. Purchases and plan switches go
 * back to the view model with the host activity, and cancelling opens a store management link
 * built by the companion.
 */
package com.syravio.presentation.subscription

import com.syravio.R
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.view.binding.SubscriptionSettingsBinding
import app.widget.SubscriptionItemView
import com.syravio.widget.RadioSubscriptionInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import navargs.SubscriptionDialogArgs
import config.BillingMode

class SubscriptionDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to
     * views after its view is destroyed.
     */
    private var binding: SubscriptionSettingsBinding? = null

    /**
     * Fails through requireNotNull when read outside the window between onCreateView and
     * onDestroyView.
     */
    val requireBinding: SubscriptionSettingsBinding
        get() = requireNotNull(binding)

    private val viewModel: SubscriptionViewModel by viewModels()
    /**
     * Supplies shouldCloseWhenSubscribed from the fragment arguments, the same key that
     * newInstance writes.
     */
    private val navArgs: SubscriptionDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion waits for the show callback because the sheet's frame is only looked up once
        // the dialog is showing.
        dialog.setOnShowListener(::expandBottomSheet)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SubscriptionSettingsBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.run {
            // Initial visibility mirrors the switch: checked shows the annual rows and unchecked
            // shows the monthly ones. updateSubscriptionLayouts keeps this in step afterwards.
            notSubscribedLayout.annualLayout.isVisible =
                notSubscribedLayout.annualSwitch.isChecked
            notSubscribedLayout.monthlyLayout.isVisible =
                notSubscribedLayout.annualSwitch.isChecked.not()
            notSubscribedLayout.annualSwitch.setOnCheckedChangeListener(::updateSubscriptionLayouts)
            closeButton.setOnClickListener(::onCloseClicked)
        }

        // Used by onFocusChanged to scroll the subscribed panel when focus leaves the yearly list.
        view.viewTreeObserver.addOnGlobalFocusChangeListener(::onFocusChanged)

        // Runs only while the view lifecycle is at least RESUMED. Each emission first sets panel
        // visibility from the state's type, then the matching branch fills in that panel.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { state ->
                requireBinding.progressContainer.isVisible = state is SubscriptionState.Loading
                requireBinding.notSubscribedLayout.root.isVisible =
                    state is SubscriptionState.SubscriptionStatus.NotSubscribed
                requireBinding.freeCodeLayout.isVisible =
                    state is SubscriptionState.SubscriptionStatus.ActivePromocode
                requireBinding.unavailableGPlayLayout.isVisible =
                    state is SubscriptionState.ErrorState.GooglePlayNotAvailable
                requireBinding.subscribedLayout.root.isVisible =
                    state is SubscriptionState.SubscriptionStatus.Subscribed
                // In restricted billing mode the cancel button stays hidden even for a subscribed
                // user.
                requireBinding.cancelSubscriptionButton.isVisible =
                    (state is SubscriptionState.SubscriptionStatus.Subscribed) && BillingMode.isRestricted().not()

                when (state) {
                    SubscriptionState.Loading -> {}
                    is SubscriptionState.SubscriptionStatus.ActivePromocode -> {
                        // The promo expiry date is shown in the long localized style of the device
                        // locale.
                        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
                        requireBinding.freeCodeDescriptionText.text = getString(
                            R.string.free_until_date,
                            state.date.format(formatter)
                        )
                    }
                    is SubscriptionState.SubscriptionStatus.Subscribed -> {
                        // Holds the currently checked radio, starting with the row for the user's
                        // current plan. Checking any row unchecks the previous one, which gives
                        // single selection across the current, monthly and yearly rows.
                        var currentSubscription = requireBinding.subscribedLayout.subscriptionInfo
                        // Example: with the current plan checked, checking a yearly row unchecks
                        // the current row and records the yearly row. It also shows the switch
                        // button because that row differs from subscriptionInfo. Checking
                        // subscriptionInfo again hides the button.
                        fun onSubscriptionSelected(radio: RadioSubscriptionInfo, checked: Boolean) {
                            if (checked) {
                                currentSubscription.setChecked(false)
                                currentSubscription = radio
                                // Move focus down from the first yearly subscription to the cancel button
                                requireBinding.subscribedLayout.yearlySubsLayout.children.firstOrNull()
                                    ?.nextFocusDownId = R.id.cancel_subscription_button
                            }
                            requireBinding.switchSubscriptionButton.isVisible =
                                checked && radio != requireBinding.subscribedLayout.subscriptionInfo
                        }

                        // currentSubscription is read at click time, so the switch targets
                        // whichever row was checked last.
                        requireBinding.switchSubscriptionButton.setOnClickListener {
                            viewModel.switchSubscription(
                                currentSubscription.data!!,
                                requireActivity()
                            )
                        }

                        // Both lists are cleared before rows are added, so a repeated Subscribed
                        // emission rebuilds them instead of appending duplicates.
                        requireBinding.subscribedLayout.monthlySubsLayout.removeAllViews()
                        requireBinding.subscribedLayout.yearlySubsLayout.removeAllViews()
                        requireBinding.subscribedLayout.subscriptionInfo.bind(
                            hasTrials = true,
                            product = state.subscribedProduct,
                        )
                        requireBinding.subscribedLayout.subscriptionInfo.setOnCheckedChangeListener(
                            ::onSubscriptionSelected
                        )
                        // Restricted billing mode replaces the cancel description with the
                        // manage_on_github text.
                        if (BillingMode.isRestricted()) {
                            requireBinding.subscribedLayout.cancelText.setText(R.string.manage_on_github)
                        }
                        requireBinding.cancelSubscriptionButton.setOnClickListener {
                            // Any exception from starting the view intent, such as no app able to
                            // open the link, is printed instead of crashing the dialog.
                            try {
                                startActivity(
                                    Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse(
                                            buildManageUrl(state.subscribedProduct.productId)
                                        )
                                    }
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                        // In restricted billing mode, products whose id ends in "_1" are bound
                        // disabled; otherwise every row is enabled. The yearly loop below applies
                        // the same rule.
                        state.monthlyProducts.forEach { product ->
                            requireBinding.subscribedLayout.monthlySubsLayout.addView(
                                RadioSubscriptionInfo(requireContext()).apply {
                                    bind(
                                        hasTrials = false,
                                        isEnabled = if (BillingMode.isRestricted()) {
                                            product.productId.endsWith("_1").not()
                                        } else true,
                                        product = product
                                    )
                                    setOnCheckedChangeListener(::onSubscriptionSelected)
                                }
                            )
                        }
                        state.yearlyProducts.forEach { product ->
                            requireBinding.subscribedLayout.yearlySubsLayout.addView(
                                RadioSubscriptionInfo(requireContext()).apply {
                                    bind(
                                        hasTrials = false,
                                        isEnabled = if (BillingMode.isRestricted()) {
                                            product.productId.endsWith("_1").not()
                                        } else true,
                                        product = product
                                    )
                                    setOnCheckedChangeListener(::onSubscriptionSelected)
                                }
                            )
                        }
                    }
                    is SubscriptionState.SubscriptionStatus.NotSubscribed -> {
                        // An empty product list shows the could-not-load text and skips the row
                        // building below.
                        requireBinding.notSubscribedLayout.couldntLoadText.isVisible =
                            state.products.isEmpty()

                        if (state.products.isNotEmpty()) {
                            // One listener serves every row. It maps the clicked view's sku back
                            // to a product and starts the purchase, and a sku with no matching
                            // product does nothing.
                            val listener = View.OnClickListener { view ->
                                if (view is SubscriptionItemView) {
                                    state.products.find { it.productId == view.sku }?.let {
                                        viewModel.subscribe(it, requireActivity())
                                    }
                                }
                            }
                            requireBinding.notSubscribedLayout.annualLayout.removeAllViews()
                            requireBinding.notSubscribedLayout.monthlyLayout.removeAllViews()
                            // Ids starting with "yearly_" go to the annual list and ids starting
                            // with "monthly_" go to the monthly list. Products with neither prefix
                            // get no row.
                            state.products.forEach { product ->
                                val isAnnual = product.productId.startsWith("yearly_")
                                val isMonthly = product.productId.startsWith("monthly_")
                                if (isAnnual || isMonthly) {
                                    val parent = when {
                                        isAnnual -> requireBinding.notSubscribedLayout.annualLayout
                                        // isMonthly
                                        else -> requireBinding.notSubscribedLayout.monthlyLayout
                                    }
                                    parent.addView(
                                        SubscriptionItemView(requireContext()).apply {
                                            // num is computed inside apply, before addView runs,
                                            // and each list counts on its own. After the clears
                                            // above, the first row in a list gets "1" and the
                                            // second gets "2".
                                            bindProduct(
                                                num = (parent.childCount + 1).toString(),
                                                isPremium = if (BillingMode.isRestricted()) {
                                                    product.productId.endsWith("_1").not()
                                                } else true,
                                                data = product,
                                            )
                                            setOnClickListener(listener)
                                        }
                                    )
                                }
                            }
                        }
                    }
                    is SubscriptionState.ErrorState.GooglePlayNotAvailable -> {
                        // The message text comes from the state itself, resolved with the current
                        // context.
                        requireBinding.unavailableGPlayDescriptionText.text =
                            state.getMessage(requireContext())
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Collected on the fragment's lifecycle rather than the view's to react to subscription status changes
        viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .scan(SubscriptionState.Loading as SubscriptionState) { previousState, newState ->
                if (
                    previousState is SubscriptionState.SubscriptionStatus &&
                    newState is SubscriptionState.SubscriptionStatus &&
                    previousState != newState
                ) {
                    // Move focus to the close button
                    requireBinding.closeButton.requestFocus()
                    // Notify the user
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.update_subscription_after_30_seconds),
                        Toast.LENGTH_SHORT
                    ).show()
                    // shouldCloseWhenSubscribed decides whether a status change also closes the
                    // sheet. Otherwise the sheet stays open with focus on the close button.
                    if (navArgs.shouldCloseWhenSubscribed) {
                        dismiss()
                    }
                }
                // Returning newState makes it the previous state for the next emission. Because
                // scan is seeded with Loading, the first status seen after collection starts never
                // triggers the toast or dismissal. Moves between a status and Loading or an error
                // state don't trigger them either.
                newState
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Opens the sheet fully and skips the collapsed state, so dragging it down hides it instead of
     * stopping halfway. If the design_bottom_sheet frame is not found, nothing changes.
     */
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let { frameLayout ->
                BottomSheetBehavior.from(frameLayout).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isHideable = true
                }
            }
    }

    /**
     * Listener for the annual switch: checked shows only the annual rows, unchecked only the
     * monthly rows.
     */
    private fun updateSubscriptionLayouts(button: CompoundButton, isChecked: Boolean) {
        requireBinding.notSubscribedLayout.annualLayout.isVisible = isChecked
        requireBinding.notSubscribedLayout.monthlyLayout.isVisible = isChecked.not()
    }

    private fun onCloseClicked(view: View) {
        // Allowing state loss lets the close button dismiss the sheet even if the fragment state
        // has already been saved.
        dismissAllowingStateLoss()
    }

    private fun onFocusChanged(oldView: View?, newView: View?) {
        // Scroll the subscribed layout to the bottom when focus leaves the subscription settings list
        if (oldView == null || newView == null) return
        // Focus moves are classified by the id of each view's parent, not by the views themselves.
        val oldViewParent: ViewGroup = oldView.parent as ViewGroup
        val newViewParent: ViewGroup = newView.parent as ViewGroup
        // Example: focus moving from a yearly row to the cancel button scrolls the subscribed
        // panel to its bottom. That move follows the nextFocusDownId set on the first yearly row.
        // Moving between two yearly rows does not scroll.
        if (
            oldViewParent.id == R.id.yearly_subs_layout &&
            newViewParent.id != R.id.yearly_subs_layout
        ) {
            requireBinding.subscribedLayout.root.fullScroll(View.FOCUS_DOWN)
        }
    }

    companion object {
        const val SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"

        /**
         * Writes the same argument key that navArgs reads, so dialogs created here and dialogs
         * created by navigation behave alike.
         */
        fun newInstance(shouldCloseWhenSubscribed: Boolean): SubscriptionDialog {
            return SubscriptionDialog().apply {
                arguments = bundleOf(
                    "shouldCloseWhenSubscribed" to shouldCloseWhenSubscribed)
            }
        }

        /**
         * For example, sku "monthly_1" gives the subscriptions URL with
         * "?sku=monthly_1&package=com.syravio.helper.prof"; the sku is inserted as is, without
         * encoding.
         */
        fun buildManageUrl(sku: String): String {
            return "$SUBSCRIPTIONS_URL?sku=$sku&package=com.syravio.helper.prof"
        }
    }
}
