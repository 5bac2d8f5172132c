/*
 * Facet data exposed as a LabelledValue whose title comes from label and subtitle from name.
 */
package app.model2

/**
 * A facet property / range of property
 */
data class FacetValueEntity(
    val name: String,
    val order: Int,
    val type: String,
    val label: String?,
    val multiValue: Boolean,
    val propertyValues: List<Any> = emptyList()
) :
    LabelledValue() {
    override fun getTitle(): String? = label

    override fun getSubtitle(): String = name
}
