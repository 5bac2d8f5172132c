// Stands for androidx.compose.ui.graphics.Canvas (a draw cache's canvas, app.ui2.StoreEntityUi).
package d1

typealias b_2 = androidx.compose.ui.graphics.Canvas
