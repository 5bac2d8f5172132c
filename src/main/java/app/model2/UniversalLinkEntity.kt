package app.model2

/**
 * A language together with alias strings keyed by String.
 */
data class UniversalLinkEntity(val language: String, val alias: Map<String, String>)
