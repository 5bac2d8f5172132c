/*
 * Serializable size option with its own price, quantity and nullable web and store purchase flags.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class SizeVariant (

    val id: String,
    val label: String,
    val price: PriceModel,
    val quantity: Int,
    val purchasableOnWeb: Boolean?,
    val purchasableInStore: Boolean?,

    ) {
    companion object {}
}
