package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.billing.PremiumManager
import app.config.ConfigurationStore
import app.view.binding.PaywallBinding
import com.syravio.R
import com.syravio.presentation.subscription.SubscriptionDialog
import common.BaseDialogFragment
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shown over the installer while the install cooldown runs: the time left until the next install,
 * a way to subscribe, and Exit, which leaves the installer. It can't be dismissed otherwise, so no
 * install starts until the user subscribes.
 */
class PaywallDialog : BaseDialogFragment() {
    private var binding: PaywallBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and a touch outside don't close it; only Exit or a subscription does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaywallBinding.inflate(inflater)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        // PaywallDatabase.hasUserReachedAppLimit keeps the end of the cooldown here before the dialog is shown.
        ConfigurationStore.nextInstallAllowance.get()?.let { allowance ->
            val left = Duration.between(LocalDateTime.now(), LocalDateTime.parse(allowance))
            // Minutes are dropped, e.g. 50 hours left shows 2 days and 2 hours.
            binding.titleText.text = getString(R.string.paywall_time_left, left.toDays(), left.toHours() % 24)
        }
        // Shown on the parent's manager beside this sheet, which stays up until the status turns
        // premium.
        binding.buyButton.setOnClickListener { SubscriptionDialog.newInstance(true).show(parentFragmentManager, null) }
        // Exit closes the whole installer activity, not just the sheet.
        binding.exitButton.setOnClickListener { requireActivity().finish() }
        // Subscribing ends the wait.
        PremiumManager.premiumStatus
            .onEach { if (it) dismiss() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        fun newInstance() = PaywallDialog()
    }
}
