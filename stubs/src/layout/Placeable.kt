// Stands for androidx.compose.ui.layout.Placeable under a readable package.
package layout

typealias Placeable = androidx.compose.ui.layout.Placeable
