// Stands for androidx.compose.material3.NavigationRailItemColors (constructor: selected icon, selected text,
// selected indicator, unselected icon, unselected text, disabled icon, disabled text colours).
package D0

typealias m2_2 = androidx.compose.material3.NavigationRailItemColors
