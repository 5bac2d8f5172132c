package app.menu

/** The back-button content of the menu screens' top bars (see [app.shop.ShopComposables]). */
typealias MenuComposables = app.shop.ShopComposables
