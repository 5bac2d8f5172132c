package app.model2

/**
 * Language and url are required; contactEmail and cgv may be null.
 */
data class WebEntity(val language: String, val url: String, val contactEmail: String?, val cgv: String?)
