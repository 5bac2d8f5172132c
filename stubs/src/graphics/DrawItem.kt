// Stands for androidx.compose.ui.graphics.ImageBitmap (the selection handle's image that app/actions/ActionLambda draws).
package graphics

typealias DrawItem = androidx.compose.ui.graphics.ImageBitmap
