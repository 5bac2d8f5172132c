/*
 * Serializable response holding a single required cart session id string.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class AddToCartResponseDtoApiModel(
    val cartSessionId: String,
)
