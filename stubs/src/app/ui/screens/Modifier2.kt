// Stands for androidx.compose.ui.Modifier (Modifier2 = Modifier.Companion, the empty modifier), as the lowered forms in
// app.ui.screens name it.
package app.ui.screens

typealias Modifier2 = androidx.compose.ui.Modifier
