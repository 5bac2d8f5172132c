package app.model2

/**
 * One layer: its label, its composition text and its CompositionCertification entries.
 */
data class CompositionLayer(val layerLabel: String, val layerComposition: String, val certifications: List<CompositionCertification>)
