// Stands for androidx.compose.animation.core.Transition (the lowered AnimatedVisibility's exit check reads it):
// a = transitionState (the library keeps it internal: the transition itself answers its o() = currentState),
// d = the target state (its value = targetState).

package d0

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

typealias B0 = Transition<Any?>

val B0.a: B0 get() = this

fun B0.o(): Any? = currentState

val B0.d: State<Any?> get() = object : State<Any?> { override val value: Any? get() = this@d.targetState }
