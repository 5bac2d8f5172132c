// Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (a draw cache's scope, app.ui2.StoreEntityUi).
package f1

typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
