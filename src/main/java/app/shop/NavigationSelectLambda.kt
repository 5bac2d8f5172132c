package app.shop

import activity.main.coroutines.MainScaffoldController

/**
 * The navigation suite's items (ShopLambda body 4): one item per tab, labels hidden while [hideLabels] holds
 * true, [selected] the current tab, [badges] the badge text by tab.
 */
fun NavigationSelectLambda(kind: Int, hideLabels: Any?, selected: Any?, badges: Any?, controller: MainScaffoldController) =
    ShopLambda(kind, hideLabels, selected, badges, controller.mainScaffoldState)
