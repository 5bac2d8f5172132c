/*
 * Describes one colour image of a product; all six fields are required.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ColorImage(
    val code: String,
    val label: String,
    val order: Int,
    val productId: Long,
    val productCode: String,
    val photoCode: String
)
