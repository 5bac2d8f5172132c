package cart.usecase

import app.remote.CartRepository
import app.remote.EmitResetCoroutine
import app.remote.RefreshDataCoroutine
import app.ui.screens.ChangeData
import app.webview.FlowCollectorAdapter
import flows.CartFlow

// The variant index is accepted from every caller but does not change the behaviour.
class CartFlowBuilder(val cartRepository: CartRepository, variant: Int) {
    /**
     * Each call builds a new chain: a refresh source plus a reset step, wrapped again with a
     * ChangeData handler.
     */
    fun cartFlow(): CartFlow {
        val refresh = RefreshDataCoroutine(null, cartRepository)
        val source = FlowCollectorAdapter(refresh)
        val reset = EmitResetCoroutine(2, null)
        val flow = CartFlow(source, reset)
        val handler = ChangeData(3, 15, null)
        return CartFlow(flow, handler)
    }
}
