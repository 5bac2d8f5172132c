// Stands for androidx.compose.material3.SheetValue (Hidden, Expanded, PartiallyExpanded).
package D0

typealias C3_2 = androidx.compose.material3.SheetValue
