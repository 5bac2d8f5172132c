// Stand for androidx.compose.ui.unit.IntSize (PackedSize) and Density (ScreenDensity) under readable names.
package units

typealias PackedSize = androidx.compose.ui.unit.IntSize

typealias ScreenDensity = androidx.compose.ui.unit.Density
