package productview

/**
 * How a product card is laid out: Pager (image pager with the thumbnail strip, the default),
 * Carousel (compact card of a horizontal row) or Single (one card, e.g. in a grid).
 */
enum class ProductViewType {
    Pager,
    Carousel,
    Single,
}
