package app.model2

/**
 * Pairs an element label with its ordered list of CompositionLayer values.
 */
data class CompositionElement(val elementLabel: String, val layers: List<CompositionLayer>)
