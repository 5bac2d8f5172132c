/*
 * A serializable eco-contribution amount whose producer may be absent and stays null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class EcoContribution(
    val producer: String? = null,
    val amount: Double
)
