// Stands for androidx.compose.material3.NavigationBarItemColors (constructor: selected icon, selected text,
// selected indicator, unselected icon, unselected text, disabled icon, disabled text colours).
package D0

typealias P1_2 = androidx.compose.material3.NavigationBarItemColors
