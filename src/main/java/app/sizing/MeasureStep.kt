package app.sizing

/**
 * The steps of the size recommendation flow, in the order they are shown (BraSizeContent draws
 * one per ordinal; back goes to the previous entry): the intro, birth year, loosening, belly shape,
 * hip shape, gender, height, weight, then the result.
 */
enum class MeasureStep {
    INIT,
    BIRTH,
    LOOSENING,
    BELLY,
    HIPS,
    GENDER,
    HEIGHT,
    WEIGHT,
    RESULT,
}
