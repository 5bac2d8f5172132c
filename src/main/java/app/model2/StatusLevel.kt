package app.model2

/** The level app.ui.screens.renderBanner draws (by ordinal: three levels, then the rest): a store's stock state. */
typealias StatusLevel = DeliveryMode
