package app.model2

/**
 * name and label override LabelledValue, and label may be null here.
 */
data class FacetRangeEntity(
    override val name: String,
    val order: Int,
    val type: String,
    override val label: String?,
    val range: Range2,
    val selectedRange: Range2,
) : LabelledValue()
