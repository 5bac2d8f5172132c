package app.dto

import kotlinx.serialization.Serializable

/**
 * The body measurements sent for a size recommendation, as its generated serializer writes them:
 * gender, loosening, height, weight and birthYear are required; the underwear and shape fields may
 * be absent. This is a plain class without data-class equality.
 */
@Serializable
class OptimalSizeMeasurementsApiModel(
    val gender: String,
    val loosening: String,
    val height: Int,
    val weight: Int,
    val braBand: Int? = null,
    val braCup: Int? = null,
    val bellyShape: String? = null,
    val hipShape: String? = null,
    val birthYear: Int
)
