package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.theme.CompleteColor

/**
 * An icon shown beside a button's label, from a painter or a vector; tint, when given, replaces the
 * button's content colour for the icon.
 */
class ButtonIcon private constructor(
    private val painter: Painter?,
    private val vector: ImageVector?,
    internal val tint: CompleteColor?,
) {
    constructor(painter: Painter) : this(painter, null, null)
    constructor(vector: ImageVector) : this(null, vector, null)
    internal constructor(painter: Painter, tint: CompleteColor?) : this(painter, null, tint)
    internal constructor(vector: ImageVector, tint: CompleteColor?) : this(null, vector, tint)

    @Composable
    fun painter(): Painter = painter ?: rememberVectorPainter(vector!!)
}
