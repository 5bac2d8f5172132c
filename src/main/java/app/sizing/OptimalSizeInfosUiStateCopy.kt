package app.sizing

import app.model2.BellyShape
import app.model2.BraColorEnum
import app.model2.BraSizeEnum
import app.model2.Gender

/**
 * copy() with named arguments for the Java state class: each field not given keeps its value
 * (the same as OptimalSizeInfosUiState.copy with the field's bit set).
 */
fun OptimalSizeInfosUiState.copy(
    gender: Gender? = this.gender,
    loosening: BraSizeEnum? = this.loosening,
    height: Int = this.height,
    weight: Int = this.weight,
    braBand: Int = this.braBand,
    braCup: Int = this.braCup,
    bellyShape: BellyShape? = this.bellyShape,
    birthYear: Int = this.birthYear,
    hipShape: BraColorEnum? = this.hipShape,
    ignoreBra: Boolean = this.ignoreBra,
): OptimalSizeInfosUiState =
    OptimalSizeInfosUiState(gender, loosening, height, weight, braBand, braCup, bellyShape, birthYear, hipShape, ignoreBra)
