package app.dto

import kotlinx.serialization.Serializable

/**
 *
 * Eco contribution
 *
 * @property producer - Producer
 *
 * @property amount - Amount
 */
@Serializable
data class EcoContribution(
    val producer: String? = null,
    val amount: Double,
)
