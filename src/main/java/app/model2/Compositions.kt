package app.model2

/**
 * Composition elements together with a mainVariant flag that marks which variant they describe.
 */
data class Compositions(val mainVariant: Boolean, val elements: List<CompositionElement>)
