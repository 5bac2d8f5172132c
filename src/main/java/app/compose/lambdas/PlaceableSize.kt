package app.compose.lambdas

import androidx.compose.ui.layout.Placeable

/** A placeable's size packed as IntSize packs it: width in the high 32 bits, height in the low 32. */
internal val Placeable.size: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
