// Stand for androidx.compose.foundation.interaction.InteractionSource (events() = interactions) and
// MutableInteractionSource (events = interactions) under readable names.
package app.flow.collect

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

typealias EventSource = InteractionSource
typealias MutableEventSource = MutableInteractionSource

fun InteractionSource.events(): Flow<Interaction> = interactions
val MutableInteractionSource.events: Flow<Interaction> get() = interactions
