// Stands for androidx.compose.foundation.interaction.MutableInteractionSource under a readable name.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
