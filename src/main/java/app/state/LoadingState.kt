package app.state

import result.IdleState
import result.Result

/** The state a screen shows before its use-case flow first emits: the idle (loading) state. */
val LoadingState: Result<Nothing> get() = IdleState
