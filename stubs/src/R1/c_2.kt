// Stands for androidx.compose.ui.unit.Density.
package R1

typealias c_2 = androidx.compose.ui.unit.Density
