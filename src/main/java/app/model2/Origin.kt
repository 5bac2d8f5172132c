package app.model2

/**
 * A key mapped to a list of string values.
 */
data class Origin(val key: String, val value: List<String>)
