package cart.usecase

import app.remote.CartRepository

// The variant index is accepted from every caller but does not change the behaviour.
class CartRepositoryHolder(val cartRepository: CartRepository, variant: Int)
