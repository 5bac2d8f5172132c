// Stands for Compose ui's internal ImmutableBool (a State<Boolean> that never changes).
package fontstate

import androidx.compose.runtime.State

class FixedBoolState(override val value: Boolean) : State<Boolean>
