package app.ui

/** The product app bar's icon buttons: FULL on a filled circle (expanded bar), FLAT without one (collapsed bar). */
enum class IconButtonVariant { FLAT, FULL }
