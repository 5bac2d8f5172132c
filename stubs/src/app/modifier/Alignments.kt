// Stands for androidx.compose.ui.Alignment.Companion under a readable name; the one copy is ui.Alignments.
package app.modifier

typealias Alignments = ui.Alignments
