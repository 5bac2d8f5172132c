/*
 * Serializable color option for a product; only hexaCode may be missing in input.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class ColorVariant(
    val colorId: String,
    val label: String,
    val image: String,
    val hexaCode: String? = null,
    val productCode: String,
    val productId: String,
    val order: Int
)
