/*
 * Builds navigation directions for the settings screen. Two actions carry no arguments, and the
 * subscription action packs its one flag into a Bundle under the key shouldCloseWhenSubscribed.
 * The private constructor leaves the companion factories as the only way in.
 */
package com.syravio.presentation.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syravio.R

class SettingsDirections private constructor() {
    data class ActionSettingsFragmentToSubscriptionDialog(
        val shouldCloseWhenSubscribed: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_settings_fragment_to_subscription_dialog

        /**
         * A new Bundle is built on each read, so it always holds the current flag value.
         */
        override val arguments
            get() = Bundle().also {
                it.putBoolean("shouldCloseWhenSubscribed", shouldCloseWhenSubscribed)
            }
    }

    companion object {
        fun actionToMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_fragment_to_main_fragment)

        fun actionToHelp(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_fragment_to_help_fragment)

        fun actionToSubscription(
            shouldCloseWhenSubscribed: Boolean = false
        ): NavDirections =
            ActionSettingsFragmentToSubscriptionDialog(shouldCloseWhenSubscribed)
    }
}
