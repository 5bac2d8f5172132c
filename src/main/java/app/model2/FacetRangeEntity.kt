package app.model2

/**
 * name and label give LabelledValue's subtitle and title, and label may be null here.
 */
data class FacetRangeEntity(
    val name: String,
    val order: Int,
    val type: String,
    val label: String?,
    val range: Range2,
    val selectedRange: Range2,
) : LabelledValue() {
    override fun getTitle(): String? = label

    override fun getSubtitle(): String = name
}
