package app.model2

/**
 * Belly shape of a size profile, stored and matched by constant name (OptimalSizeSetter, the optimal-size
 * table). The code names no constant, so none is listed yet: every stored name reads back as no shape.
 */
enum class BellyShape
