// Stands for androidx.compose.ui.unit.LayoutDirection.
package R1

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
