package activity.main.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation2.MainTab
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect run for each new cart count: the cart tab's badge becomes the count, or goes away at zero.
 * [countsState] holds the badges by tab.
 */
@Suppress("UNUSED_PARAMETER")
fun UpdateCountEffect(countState: State<*>, countsState: MutableState<*>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val count = (countState.value as Number).toInt()
    @Suppress("UNCHECKED_CAST")
    val badges = countsState as MutableState<Map<Any?, Any?>>
    badges.value = if (count > 0) badges.value + (MainTab.CART to count.toString()) else badges.value - MainTab.CART
}
