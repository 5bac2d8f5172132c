// Stands for androidx.compose.foundation.interaction.FocusInteraction.Focus.
package app.interaction

typealias FocusGained = androidx.compose.foundation.interaction.FocusInteraction.Focus
