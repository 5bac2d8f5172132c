/*
 * Wraps a store-click callback and its store as a no-argument function, so invoking it calls
 * onClick with that store.
 */
package app.navigation

import app.model2.StoreEntity

class OnClickAction(
    val onClick: (StoreEntity) -> Unit,
    val store: StoreEntity,
    val mode: Int
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        when (mode) {
            0 -> onClick.invoke(store)
            else -> onClick.invoke(store)
        }
    }
}
