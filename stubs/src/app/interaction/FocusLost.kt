// Stands for androidx.compose.foundation.interaction.FocusInteraction.Unfocus.
package app.interaction

typealias FocusLost = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
