// Stands for androidx.compose.ui.unit.Dp under a readable name (DpValue(x) = Dp(x), value).
package R1

typealias DpValue = androidx.compose.ui.unit.Dp
