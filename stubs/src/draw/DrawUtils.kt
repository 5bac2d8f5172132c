// Stands for androidx.compose.ui.graphics.drawscope.DrawScope under a readable name.
package draw

typealias DrawUtils = androidx.compose.ui.graphics.drawscope.DrawScope
