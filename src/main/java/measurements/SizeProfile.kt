package measurements

/** The size the optimal size screens offer for the cart: a size variant of the product. */
typealias SizeProfile = app.model2.SizeVariant
