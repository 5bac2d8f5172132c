package size

import coil3.size.Dimension

/**
 * A size made of a width and a height dimension.
 */
@ConsistentCopyVisibility
data class Size internal constructor(
    /** The width dimension. */
    val width: Dimension,

    /** The height dimension. */
    val height: Dimension,
) {

    companion object {
        /** A size whose width and height are both the original dimension. */
        @JvmField
        public val ORIGINAL: Size =
            Size(
                width = Dimension.Undefined,
                height = Dimension.Undefined,
            )
    }
}
