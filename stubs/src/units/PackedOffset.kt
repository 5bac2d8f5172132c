// Stands for androidx.compose.ui.unit.IntOffset (PackedOffset(packed)) under a readable name.
package units

typealias PackedOffset = androidx.compose.ui.unit.IntOffset
