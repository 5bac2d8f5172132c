// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope (the node's draw scope); a() = drawContent().
package u1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias O = ContentDrawScope

fun O.a() = drawContent()
