package theme

/** A light/dark colour pair under the package name the product page texts import it from. */
typealias ColorPair = app.theme.ColorPair
