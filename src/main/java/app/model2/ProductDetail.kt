/*
 * A ScreenBase subtype identified by a single codeRef string.
 */
package app.model2

data class ProductDetail(val codeRef: String) : ScreenBase()
