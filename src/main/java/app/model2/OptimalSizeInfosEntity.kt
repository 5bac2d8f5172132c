/*
 * Inputs for a size estimate: gender, fit, height, weight and birth year are always set, and the
 * other details may be null.
 */
package app.model2

data class OptimalSizeInfosEntity(
    val gender: Gender,
    val loosening: BraSizeEnum,
    val height: Int,
    val weight: Int,
    // Underwear details
    val braBand: Int?,
    val braCup: Int?,
    val bellyShape: BellyShape?,
    val birthYear: Int,
    val hipShape: BraColorEnum?
)
