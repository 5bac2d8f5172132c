package activity.main.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation2.MainTab
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect run for each new cart count: the cart tab's badge becomes the count, or goes away at zero.
 * [countsState] holds the badges by tab (updateCartBadge).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun UpdateCountEffect(countState: State<*>, countsState: MutableState<*>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    // The states that collectAsStateWithLifecycle gives are mutable ones.
    updateCartBadge(countState as MutableState<Int>, countsState as MutableState<Map<MainTab, String>>)
}
