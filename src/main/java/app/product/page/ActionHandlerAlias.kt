package app.product.page

/** The shared one-argument action of app.shop under the name DrawItem imports (the media click). */
typealias ActionHandler = app.shop.ActionHandler
