package app.model2

/**
 * A key with a nullable value, so a missing value can be stored as null.
 */
data class Recyclability(val key: String, val value: String?)
