/*
 * Value holder for one colour option, with its image, ordering number and product identifiers.
 */
package app.model2

data class ColorVariant(val colorId: String, val label: String, val image: String, val order: Int, val productCode: String, val productId: String)
