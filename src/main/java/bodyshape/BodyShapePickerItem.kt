/*
 * A picker entry whose equals, hashCode and toString all use icon, id and label. Two items with
 * the same three values therefore behave as the same key in sets and maps.
 */
package bodyshape

class BodyShapePickerItem(
    val icon: Int,
    val id: String,
    val label: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyShapePickerItem) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Mixes id, then label, then icon with factor 31, so equal items always hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + icon
        return result
    }

    override fun toString(): String =
        "BodyShapePickerItem(id=$id, label=$label, icon=$icon)"
}
