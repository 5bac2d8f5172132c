package cart.usecase

import app.dto.AddToCartRequestDto
import app.remote.CartRepository
import kotlinx.coroutines.flow.Flow
import result.Result

// The variant index is accepted from every caller but does not change the behaviour.
class AddToCartUseCase(val cartRepository: CartRepository, variant: Int) {
    /**
     * Adds a customised item: recommended and offerId keep their defaults.
     */
    fun addToCart(skuCode: String, idCusto: String, serviceCode: String): Flow<Result<Unit>> =
        cartRepository.addToCart(AddToCartRequestDto(skuCode = skuCode, idCusto = idCusto, serviceCode = serviceCode))
}
