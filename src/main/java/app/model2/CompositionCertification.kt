package app.model2

/**
 * Certification entry in which every field except certification may be null.
 */
data class CompositionCertification(val certification: String, val label: String?, val certificationLabel: String?, val textileTypeLabel: String?)
