/*
 * Supplies view-model plumbing from a NoNetworkActivity on each call: 0 gives the default factory,
 * 1 the view-model store, and any other value the default creation extras.
 */
package app.network.ui

import com.lorvavo.kiabi.activity.presentation.activity.noNetwork.NoNetworkActivity

class NoNetworkActivityLambda(
    val activity: NoNetworkActivity,
    val factoryPromise: Int
) : () -> Any? {
    override fun invoke(): Any? = when(factoryPromise) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
