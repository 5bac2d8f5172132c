package app.model2

/**
 * Filter by a list of values; elements are untyped, so callers must cast.
 */
data class FacetFilterValueEntity(
    @get:JvmName("name") val name: String,
    val values: List<Any>
) : NamedItem() {
    /** NamedItem.java's name, a Java getter that a Kotlin property can't override. */
    override fun getName(): String = name
}
