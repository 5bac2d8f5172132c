// Stands for androidx.compose.ui.unit.LayoutDirection under a readable name (R1.m_2 is its short name).
package R1

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
