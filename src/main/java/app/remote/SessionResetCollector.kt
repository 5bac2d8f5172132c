/*
 * Clears the stored user, saves enabled as the ignore-log-in preference, then drops the cached
 * user.
 */
package app.remote

class SessionResetCollector(
    private val state: UserRepository,
    private val enabled: Boolean,
) {
    suspend fun invokeSuspend() {
        state.userDao.clear()
        state.preferences.setIgnoreLogIn(enabled)
        state.userCache = null
    }
}
