/*
 * Emits false on the state holder's flag for its collectors.
 */
package app.remote

internal suspend fun clearFlag(stateHolder: StateHolder) {
    stateHolder.flag.emit(false)
}
