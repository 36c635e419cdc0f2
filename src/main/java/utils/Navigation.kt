package utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only where the current destination has the action, so a second tap that lands while
 * the first navigation is under way is ignored instead of throwing.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    // With no current destination, such as before the graph is set, nothing happens either.
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
