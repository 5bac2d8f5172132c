// Stands for androidx.compose.ui.Modifier under a readable name.
package W0

typealias Modifier = androidx.compose.ui.Modifier
