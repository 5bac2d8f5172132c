package app.ui.callbacks

/** Back from the product list. */
typealias BackClickHandler = () -> Unit

/** Opens a product; gets the product id. */
typealias ProductClickHandler = (Any) -> Unit
