package app.common

/** The back-button content shared by the screens' top bars (see [app.shop.ShopComposables]). */
typealias CommonComposables = app.shop.ShopComposables
