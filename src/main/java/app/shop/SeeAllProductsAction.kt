package app.shop

/** The "see all products" click: any no-argument callback (SwitchingAction 0 runs it). */
typealias SeeAllProductsAction = () -> Any?
