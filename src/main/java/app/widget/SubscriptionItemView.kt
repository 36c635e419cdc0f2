/*
 * Shows one Play Billing subscription product as a padded, horizontal, touch-feedback row.
 * bindProduct fills the title, price, period, number and savings badge from the product's first
 * offer and first pricing phase. It then enables or disables the row to match isPremium and stores
 * the product id in sku. Until bindProduct runs, sku is null and the inflated views keep their
 * layout defaults.
 */
package app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syravio.R
import app.billing.PremiumManager
import app.view.binding.ProductDetailBinding
import com.android.billingclient.api.ProductDetails

class SubscriptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var sku: String? = null

    private var binding: ProductDetailBinding

    init {
        binding = ProductDetailBinding.inflate(LayoutInflater.from(context), this)

        // getDimension returns pixels as a float, and toInt truncates any fraction.
        val vPadding = context.resources.getDimension(R.dimen.list_item_padding_vertical).toInt()
        val hPadding = context.resources.getDimension(R.dimen.list_item_padding_horizontal).toInt()
        setPadding(hPadding, vPadding, hPadding, vPadding)
        orientation = HORIZONTAL
        val outValue = TypedValue()
        // The theme's selectableItemBackground gives the row its standard pressed and ripple
        // feedback.
        getContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    @SuppressLint("SetTextI18n")
    fun bindProduct(num: String, isPremium: Boolean = true, data: ProductDetails) {

            // Drop a trailing parenthesised suffix from the product title
            val basePlan = data.title
                .replace("\\s+\\(.*\\)$".toRegex(), "")
            // Only the first offer is used. When subscriptionOfferDetails is null, offer is null
            // and the price and period below get null inputs.
            val offer =
                data.subscriptionOfferDetails?.get(0)
            // The regex needs whitespace before "(" and a ")" at the very end, so "Monthly
            // (Example)" becomes "Monthly".
            binding.title.text = basePlan
            binding.price.text =
                offer?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
            binding.num.text = num
            // The badge is shown only for ids with the "yearly_" prefix: "yearly_basic" shows it
            // and "monthly_basic" hides it.
            binding.savings.visibility = if (data.productId.startsWith("yearly_")) VISIBLE else GONE
            // Pricing phase billing periods use ISO 8601 durations such as "P1M". The label from
            // getPeriodLabel is shown after a slash.
            binding.variant.text =
                "/${
                    PremiumManager.getPeriodLabel(
                        context,
                        offer?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod,
                    )
                }"

            // When not premium, the row shows a fixed string instead of the product's description.
            if(isPremium) binding.description.text = data.description else binding.description.text = context.getString(R.string.don_t_use_any_subscriptions)


            // Setting isEnabled on a parent does not pass down to its children, so each child view
            // is set one by one.
            this@SubscriptionItemView.isEnabled = isPremium
            binding.price.isEnabled = isPremium
            binding.variant.isEnabled = isPremium
            binding.title.isEnabled = isPremium
            binding.num.isEnabled = isPremium
            binding.savings.isEnabled = isPremium
            binding.savings.isEnabled = isPremium

            // sku is set last, so it only changes after the views for this product are filled.
            sku = data.productId
    }
}
