// Stands for androidx.compose.ui.layout.LayoutCoordinates (the tree's ModuleRegistry names it NodeCoordinates).
package layout

typealias NodeCoordinates = androidx.compose.ui.layout.LayoutCoordinates
