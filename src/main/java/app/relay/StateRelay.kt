package app.relay

import kotlinx.coroutines.flow.MutableStateFlow

/** A relayed state value. */
open class RelayState

/** Hands each state on to [target]. */
class StateRelay(val target: RelayTarget = RelayTarget())

/** The latest relayed state. */
class RelayTarget {
    val state = MutableStateFlow<RelayState?>(null)

    fun update(newState: RelayState) {
        state.value = newState
    }
}
