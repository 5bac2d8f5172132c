package app.dto

import kotlinx.serialization.Serializable

/**
 * This is a plain class without data-class equality; sizeOrder and both bounds are required.
 */
@Serializable
class OptimalSizeMeasurementsApiModel(
    val gender: String,
    val loosening: String,
    val minValue: Int,
    val maxValue: Int,
    val minWidth: Int? = null,
    val maxWidth: Int? = null,
    val colorCode: String? = null,
    val colorLabel: String? = null,
    val sizeOrder: Int
)
