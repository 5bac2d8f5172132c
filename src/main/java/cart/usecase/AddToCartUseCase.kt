package cart.usecase

import app.dto.AddToCartRequestDto
import app.remote.CartRepository
import flows.CartFlow

// The variant index is accepted from every caller but does not change the behaviour.
class AddToCartUseCase(val cartRepository: CartRepository, variant: Int) {
    /**
     * Sends null for the third field and a fixed 10 for the last.
     */
    fun addToCart(skuCode: String, idCusto: String, serviceCode: String): CartFlow =
        cartRepository.addToCart(AddToCartRequestDto(skuCode, idCusto, null, serviceCode, 10))
}
