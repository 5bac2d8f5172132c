/*
 * Keeps the CART entry of the tab badge map in step with the cart count: a positive count sets its
 * text, zero or less removes it.
 */
package activity.main.coroutines

import androidx.compose.runtime.MutableState
import app.navigation2.MainTab

fun updateCartBadge(
    cartCount: MutableState<Int>,
    badgeCounts: MutableState<Map<MainTab, String>>
) {
    if (cartCount.value > 0) {
        badgeCounts.value = (badgeCounts.value + (MainTab.CART to cartCount.value.toString()))
    } else {
        val updatedBadgeCounts = badgeCounts.value.toMutableMap()
        updatedBadgeCounts.remove(MainTab.CART)
        // Sizes 0 and 1 get fresh read-only maps; e.g. {CART, WISHLIST} minus CART leaves one
        // entry, copied with mapOf.
        badgeCounts.value = when (updatedBadgeCounts.size) {
            0 -> emptyMap()
            1 -> mapOf(updatedBadgeCounts.entries.last().toPair())
            else -> updatedBadgeCounts
        }
    }
}
