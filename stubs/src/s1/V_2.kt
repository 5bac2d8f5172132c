// Stands for androidx.compose.ui.layout.MeasurePolicy.
package s1

typealias V_2 = androidx.compose.ui.layout.MeasurePolicy
