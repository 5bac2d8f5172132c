// Stands for androidx.compose.foundation.interaction.PressInteraction.Press.
package app.interaction

typealias PressStarted = androidx.compose.foundation.interaction.PressInteraction.Press
