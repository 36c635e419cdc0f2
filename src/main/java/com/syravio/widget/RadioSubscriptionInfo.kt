package com.syravio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.billing.PremiumManager
import app.view.binding.ProductVariantBinding
import com.android.billingclient.api.ProductDetails
import com.syravio.R

/** A subscription plan to choose with a radio button: its title, price, period and description. */
class RadioSubscriptionInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val binding = ProductVariantBinding.inflate(LayoutInflater.from(context), this)

    /** The product last bound; null until [bind] is called. */
    var data: ProductDetails? = null
        private set

    init {
        orientation = HORIZONTAL
        isFocusable = true
        isClickable = true
        setBackgroundResource(R.drawable.button_background)
        // A click anywhere on the row checks its radio; checking is undone only by setChecked.
        setOnClickListener { binding.radio.isChecked = true }
    }

    /**
     * Shows [product]. With [hasTrials] the price is the offer's first pricing phase (a trial where
     * the offer has one), else its last, the recurring price.
     */
    fun bind(hasTrials: Boolean, isEnabled: Boolean = true, product: ProductDetails) {
        data = product
        // Only the first offer is read. With no offers, the price is null and the period label is
        // given null.
        val phases = product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
        val phase = if (hasTrials) phases?.firstOrNull() else phases?.lastOrNull()
        binding.title.text = product.name
        binding.price.text = phase?.formattedPrice
        // E.g. a label "month" shows as "/month".
        binding.variant.text = "/${PremiumManager.getPeriodLabel(context, phase?.billingPeriod)}"
        binding.description.text = product.description
        // The savings badge shows only for product ids that start with "yearly_".
        binding.savings.isVisible = product.productId.startsWith("yearly_")
        // The row and the radio are both disabled, so neither can check the plan.
        this.isEnabled = isEnabled
        binding.radio.isEnabled = isEnabled
    }

    fun setChecked(checked: Boolean) {
        binding.radio.isChecked = checked
    }

    fun setOnCheckedChangeListener(listener: (RadioSubscriptionInfo, Boolean) -> Unit) {
        // The listener gets this row, so one listener can tell which plan changed.
        binding.radio.setOnCheckedChangeListener { _, checked -> listener(this, checked) }
    }
}
