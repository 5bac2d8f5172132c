package actions

/** The product-detail sheet's (app.feature.store.SheetSlotLambda variant 3) actions: the product page's rows and its navigation. */
typealias ProductActions = app.ui.product.ProductActions
typealias ProductNavigation = app.navigation.ProductNavigation
