package app.model2

/**
 * A RUM user as app.ui2.parseUser reads it from JSON: the four standard traits, and every other key
 * kept as it came in [traits].
 */
data class User(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val anonymousId: String? = null,
    val traits: Map<String, Any?> = LinkedHashMap(),
) {
    companion object {
        /** JSON keys read into the fields above, so left out of traits. */
        val STANDARD_TRAITS: Set<String> = setOf("id", "name", "email", "anonymous_id")
    }
}
