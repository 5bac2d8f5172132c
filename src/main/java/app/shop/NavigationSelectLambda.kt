package app.shop

/**
 * The navigation suite's items (ShopLambda body 4): one item per tab, labels hidden while its first state holds
 * true, the second the current tab, the third the badge text by tab, the fourth the main scaffold's state.
 */
typealias NavigationSelectLambda = ShopLambda
