package routes

/** Opens the reviews of a product: (productId, userName). */
typealias ReviewsClickLambda = (String, String) -> Unit
