// Stands for androidx.compose.foundation.interaction.PressInteraction.Cancel.
package app.interaction

typealias PressCancelled = androidx.compose.foundation.interaction.PressInteraction.Cancel
