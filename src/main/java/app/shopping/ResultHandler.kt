/*
 * Turns an authentication result into a login tracking call on the view model.
 */
package app.shopping

import app.model2.AuthSession
import result.ErrorResult
import result.Result
import result.SuccessResult

internal suspend fun ResultHandler(
    owner: TrackingViewModel,
    it: Result<*>,
) {
    if (it is SuccessResult<*>) {
        // A success value is read as an AuthSession, and a null session or userId tracks a null
        // login.
        val username = (it.value as AuthSession?)?.userId
        if (username != null)
            owner.trackLogin(username)
        else
            owner.trackLogin(null)
    } else {
        // Results that are neither success nor error track nothing.
        if ((it is ErrorResult) == true) {
            owner.trackLogin(null)
        }
    }
}
