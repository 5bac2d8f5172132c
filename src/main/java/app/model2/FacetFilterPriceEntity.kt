package app.model2

/**
 * name overrides the NamedItem member; min and max bound the price range.
 */
data class FacetFilterPriceEntity(
    override val name: String,
    val min: Double,
    val max: Double
) : NamedItem()
