// Stands for androidx.compose.ui.Modifier under a readable name.
package ui

typealias Modifier = androidx.compose.ui.Modifier
