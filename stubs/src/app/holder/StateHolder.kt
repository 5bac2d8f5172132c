// Stands for a holder of a Compose state that actions/CallbackRunner kind 6 reads (holder.state.value); the
// library class is not identified and nothing in the tree builds that kind, so only the members read.
package app.holder

import androidx.compose.runtime.State

interface StateHolder {
    val holder: Holder

    interface Holder {
        val state: State<*>
    }
}
