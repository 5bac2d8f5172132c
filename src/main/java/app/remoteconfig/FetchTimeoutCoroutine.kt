/*
 * Starts a remote-config fetch and chains the success listener onto its task. The timeout handler
 * and error handler are then attached to the resulting task. The coroutine then waits for the
 * configured timeout and passes a timeout Error to `onTimeout`.
 */
package app.remoteconfig

import app.shop.ActionHandler
import app.shop.SwitchingAction
import app.catalog.ActionLambda
import app.shop.CallbackDispatchLambda
import com.google.firebase.messaging.y_2
import j8.n
import j8.c
import j8.d

internal suspend fun SequentialExecutorQueue.fetchTimeout(
    onTimeout: ActionHandler,
    onSuccess: ActionLambda,
    onError: SwitchingAction,
) {
    val task = configStore.fetch()
    // The success handler is wrapped in a dispatch lambda before it is attached, while the other
    // two handlers are passed to `y_2` directly.
    val successDispatch = CallbackDispatchLambda(18, onSuccess)

    val listenerTask: n = task.d(y_2(7, successDispatch))
    listenerTask.c(j8.h_2.a, y_2(8, onTimeout))
    listenerTask.addOnCompleteListener(y_2(9, onError))

    // The timeout callback fires once the configured number of seconds has passed.
    ef.l(timeoutSeconds * 1000L)
    onTimeout(Error("Remote config fetch timeout"))
}
