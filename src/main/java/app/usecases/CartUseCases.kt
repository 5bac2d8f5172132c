/*
 * Bundles cart use cases built by default on one cart repository; three classes each back two
 * properties that differ only in the integer passed.
 */
package app.usecases

import app.image2.DelegatingWrapper
import app.remote.CartRepository
import cart.usecase.AddToCartUseCase
import cart.usecase.CartFlowBuilder
import cart.usecase.CartRepositoryHolder

/**
 * getCartNbProducts alone takes just the repository; every other default also receives 0 or 1.
 */
data class CartUseCases(
    val cartRepository: CartRepository,
    val addToCart: CartFlowBuilder = CartFlowBuilder(cartRepository, 0),
    val getCart: CartFlowBuilder = CartFlowBuilder(cartRepository, 1),
    val addCustomItemToCart: AddToCartUseCase = AddToCartUseCase(cartRepository, 0),
    val getCartSessionId: AddToCartUseCase = AddToCartUseCase(cartRepository, 1),
    val updateLocalCart: CartRepositoryHolder = CartRepositoryHolder(cartRepository, 1),
    val getCartNbProducts: DelegatingWrapper = DelegatingWrapper(cartRepository),
    val forgetCart: CartRepositoryHolder = CartRepositoryHolder(cartRepository, 0),
)
