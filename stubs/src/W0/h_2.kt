// Stands for androidx.compose.ui.Alignment.Vertical.
package W0

typealias h_2 = androidx.compose.ui.Alignment.Vertical
