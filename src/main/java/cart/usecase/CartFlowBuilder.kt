package cart.usecase

import app.remote.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import result.IdleState
import result.Result

// The variant index is accepted from every caller but does not change the behaviour.
class CartFlowBuilder(val cartRepository: CartRepository, variant: Int) {
    /**
     * Each call builds a new chain: the idle state first, then the cart refreshed from the backend
     * (a failure arrives as an error result).
     */
    fun cartFlow(): Flow<Result<Unit>> = cartRepository.getCart().onStart { emit(IdleState) }
}
