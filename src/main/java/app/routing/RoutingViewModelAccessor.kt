/*
 * Picks a view model component of the routing activity by integer: the factory for 0, the store
 * for 1, and the creation extras otherwise.
 */
package app.routing

import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity

private class RoutingViewModelAccessor(
    private val branch: Int,
    private val routingActivity: RoutingActivity
) {
    operator fun invoke(): Any = when (branch) {
        0 -> routingActivity.defaultViewModelProviderFactory
        1 -> routingActivity.viewModelStore
        else -> routingActivity.defaultViewModelCreationExtras
    }
}
