// Stands for androidx.compose.foundation.interaction.PressInteraction.Release.
package app.interaction

typealias PressReleased = androidx.compose.foundation.interaction.PressInteraction.Release
