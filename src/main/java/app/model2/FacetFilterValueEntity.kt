package app.model2

/**
 * Filter by a list of values; elements are untyped, so callers must cast.
 */
data class FacetFilterValueEntity(
    override val name: String,
    val values: List<Any>
) : NamedItem()
