/*
 * Runs `fetchAndCache` inside `session.x`, then passes `LazyProvider(11)` to `session.a`
 * afterwards.
 */
package app.remoteconfig

import Z7.a
import activity.main.coroutines.LazyProvider
import ef.x
import gf.x_2

internal suspend fun SequentialExecutorQueue.fetchScope(session: x_2) {
    session.x {
        fetchAndCache(session)
    }
    session.a(LazyProvider(11))
}
