/*
 * Invoking it passes the stored store, possibly null, to onNavigate, and every kind behaves the
 * same way.
 */
package app.store.detail

import app.model2.StoreEntity

class StoreSelectAction(
    @JvmField val onNavigate: (StoreEntity?) -> Unit,
    @JvmField val store: StoreEntity?,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 1 -> onNavigate(store)
            else -> onNavigate(store)
        }
    }
}
