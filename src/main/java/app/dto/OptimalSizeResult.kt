/*
 * Serializable size recommendation: recoSizeId is required, while the three SizePercent entries
 * default to null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class OptimalSizeResult(
    val recoSizeId: String,
    val optimalSize: SizePercent? = null,
    val greaterSize: SizePercent? = null,
    val smallerSize: SizePercent? = null,
) {
    /**
     * The text names OptimalSizeResultApiModel, not this class.
     */
    override fun toString(): String =
        "OptimalSizeResultApiModel(recoSizeId=$recoSizeId, optimalSize=$optimalSize, greaterSize=$greaterSize" +
            ", smallerSize=$smallerSize)"
}
