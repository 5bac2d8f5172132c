package app.model2

/**
 * name overrides the NamedItem member; min and max bound the price range.
 */
data class FacetFilterPriceEntity(
    @get:JvmName("name") val name: String,
    val min: Double,
    val max: Double
) : NamedItem() {
    /** NamedItem.java's name, a Java getter that a Kotlin property can't override. */
    override fun getName(): String = name
}
