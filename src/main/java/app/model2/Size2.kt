/*
 * A size label paired with a Double percent, used as a candidate size in OptimalSizeResultEntity.
 */
package app.model2

class Size2 
constructor(
    val size: String,
    val percent: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (size != other.size) return false
        // compareTo rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode.
        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + percent.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(size=$size, percent=$percent)"
    }
}
