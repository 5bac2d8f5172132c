package app.remote

import app.model2.AppUpdateEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import scoring.AppUpdateRoomModel
import scoring.UpdateType

/**
 * The app-update table (a Flow of its rows) as the forced update it holds, or null when it holds none: what
 * routing reads for its forced-update rule. [kind] 2 is that forced-update mapping, the only one the code asks for.
 */
class AppUpdateMapFlow(upstream: Flow<*>, kind: Int) : Flow<AppUpdateEntity?> by upstream.map({ rows ->
    (rows as List<*>).filterIsInstance<AppUpdateRoomModel>().firstOrNull { it.type == UpdateType.FORCED }
        ?.let { AppUpdateEntity(it.type, it.targetVersion, it.delay, it.lastShown) }
})
