package app.ui.state

/** How a list shows its products: each card's images in a pager, or a grid of first images. */
enum class ProductViewType { Pager, Grid }
