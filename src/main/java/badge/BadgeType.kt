package badge

/** How a product badge is coloured: a plain badge, a discount, a percentage off. */
enum class BadgeType { DEFAULT, DISCOUNT, PERCENT }
