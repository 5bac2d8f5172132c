package app.model2

import model.ScoreIncrement

/**
 * A product action that counts towards the app-rating score (ScoringUseCases.addScoringUseCase):
 * viewing a product, adding it to the wish list or to the cart. The screens hand it to
 * ProductViewModel.syncUserType and ProductDetailViewModel.handleEvent.
 */
enum class ProductEvent(override val points: Int) : ScoreIncrement {
    ViewProduct(1),
    AddToWishList(2),
    AddToCart(3),
    /** Sharing the product from its page (ActionRunner kind 11). */
    ShareProduct(2),
}

/** The same event under the names other callers give it. */
typealias UserType = ProductEvent
typealias o1_2 = ProductEvent
