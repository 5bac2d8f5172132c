package app.scanner

import app.navigation2.MainTabNavigation

/** A click that opens the product scanner: any no-argument callback (SwitchingAction 1 runs it). */
typealias ScanProductClickAction = () -> Any?

/** The "go to cart" click: the main tab switch that selects CART (SwitchingAction 5 and 6 run it). */
typealias GoToCartClickAction = MainTabNavigation
