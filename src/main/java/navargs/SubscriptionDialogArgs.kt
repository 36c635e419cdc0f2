package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The subscription sheet's argument: whether it closes once the user has subscribed (false when not
 * given).
 */
data class SubscriptionDialogArgs(val shouldCloseWhenSubscribed: Boolean = false) : NavArgs {
    companion object {
        /**
         * The key is the argument's name; a missing key gives false, like the default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            SubscriptionDialogArgs(bundle.getBoolean("shouldCloseWhenSubscribed", false))
    }
}
