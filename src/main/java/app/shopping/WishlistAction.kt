package app.shopping

/** Where an add-to-wishlist tap came from; picks the Datadog click label. */
enum class WishlistAction {
    CAROUSEL,
    SPECIAL_REWARDS_CAROUSEL,
    MORE_TO_EXPLORE_CAROUSEL,
    YOU_MAY_ALSO_LIKE_CAROUSEL,
    COMPLETE_THE_LOOK_CAROUSEL,
    CROSS_SELL_CAROUSEL,
    PRODUCT_DETAIL_PAGE,
    WISH_LIST,
}
