/*
 * Serializable cart response; cartSessionId is required, while nbItems falls back to 0 when
 * absent.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetCartResponseDtoApiModel(
    val cartSessionId: String,
    val nbItems: Int = 0
)
