/*
 * Emits false on the state holder's flag, as clearFlag does.
 */
package app.remote

internal suspend fun setFlagFalse(stateHolder: StateHolder) {
    stateHolder.flag.emit(false)
}
