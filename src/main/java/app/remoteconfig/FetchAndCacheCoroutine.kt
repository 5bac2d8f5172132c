/*
 * Builds the success, timeout and error handlers bound to this queue and session, then runs
 * `fetchTimeout` inside the block given to `ef.k`.
 */
package app.remoteconfig

import app.shop.ActionHandler
import app.shop.SwitchingAction
import app.catalog.ActionLambda
import gf.x_2

internal suspend fun SequentialExecutorQueue.fetchAndCache(session: x_2) {
    val onSuccess = ActionLambda(26, this, session)
    val onTimeout = ActionHandler(12, this, session)
    val onError = SwitchingAction(27, this)
    ef.k {
        fetchTimeout(onTimeout, onSuccess, onError)
    }
}
