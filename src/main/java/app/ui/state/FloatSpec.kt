/*
 * Holds a tag, seven float coordinates, a key list and a child list, compared and hashed by value.
 * Iteration goes through MappedIterator over the children.
 */
package app.ui.state

public class FloatSpec(
    val tag: String,
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float,
    val pivotX: Float,
    val pivotY: Float,
    val radius: Float,
    val keys: List<Any?>,
    val values: List<SearchViewModel>,
) : SearchViewModel(), Iterable<Any?> {
    /**
     * Floats are compared with ==, so 0.0f equals -0.0f while NaN never equals itself; two specs
     * with a NaN coordinate are unequal unless they are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloatSpec) return false
        if (this.tag != other.tag) return false
        if (!(this.startX == other.startX
                    && this.startY == other.startY
                    && this.endX == other.endX
                    && this.endY == other.endY
                    && this.pivotX == other.pivotX
                    && this.pivotY == other.pivotY
                    && this.radius == other.radius)) return false
        if (this.keys != other.keys) return false
        if (this.values != other.values) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        // Adding 0.0f turns -0.0f into 0.0f, so both zeros hash alike, matching equals: a startX
        // of -0.0f hashes as 0.0f.
        result = 31 * result + (startX + 0.0f).hashCode()
        result = 31 * result + (startY + 0.0f).hashCode()
        result = 31 * result + (endX + 0.0f).hashCode()
        result = 31 * result + (endY + 0.0f).hashCode()
        result = 31 * result + (pivotX + 0.0f).hashCode()
        result = 31 * result + (pivotY + 0.0f).hashCode()
        result = 31 * result + (radius + 0.0f).hashCode()
        result = 31 * result + keys.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    /**
     * Yields only the values list, each element cast to SearchViewModel; keys are never iterated.
     */
    override fun iterator(): Iterator<Any?> = MappedIterator(this)
}
