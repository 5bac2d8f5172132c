package model

/** What the product page reports to its view model (ProductDetailViewModel.onEvent). */
enum class ProductDetailEvent {
    /** The reviews of the product were opened. */
    ViewProductReviews,
}
