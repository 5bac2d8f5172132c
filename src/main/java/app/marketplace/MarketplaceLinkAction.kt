package app.marketplace

/** A marketplace link click: any no-argument callback (SwitchingAction 15 to 18 run it). */
typealias MarketplaceLinkAction = () -> Any?
