/*
 * Emits true on the state holder's flag for its collectors.
 */
package app.remote

internal suspend fun setFlagTrue(stateHolder: StateHolder) {
    stateHolder.flag.emit(true)
}
