// Stands for androidx.compose.material3 ColorScheme, SegmentedButtonColors and SingleChoiceSegmentedButtonRowScope
// under readable names.
package material

typealias ColorScheme = androidx.compose.material3.ColorScheme
typealias SegmentedButtonColors = androidx.compose.material3.SegmentedButtonColors
typealias SingleChoiceSegmentedButtonRowScope = androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
