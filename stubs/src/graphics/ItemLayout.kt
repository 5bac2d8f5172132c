// Stands for androidx.compose.ui.graphics.ColorFilter (the tint app/actions/ActionLambda draws the handle with).
package graphics

typealias ItemLayout = androidx.compose.ui.graphics.ColorFilter
