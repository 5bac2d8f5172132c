// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope under a readable name, with the members
// app/actions/ActionLambda (mode 2, foundation's selection-handle drawing) calls under other names: its scope's
// `layer` is the scope itself, center() its center, context its DrawContext, whose size() and canvas() are its own.
package content

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias ContentScope = ContentDrawScope

val ContentDrawScope.layer: DrawScope get() = this
fun DrawScope.center(): Offset = center
val DrawScope.context: DrawContext get() = drawContext
fun DrawContext.size(): Size = size
fun DrawContext.canvas(): Canvas = canvas
