package app.remote

import app.remoteconfig.FirebaseRemoteConfigDatasource
import app.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

class RemoteConfigRepository(private val firebaseRemoteConfigDatasource: FirebaseRemoteConfigDatasource) {
    /**
     * flowOn moves only the fetch onto IO; map, onStart and catch run in the collector's context.
     * Collectors see IdleState, then SuccessResult or ErrorResult.
     */
    fun observeRemoteConfig(): Flow<Result<RemoteConfig>> =
        channelFlow { send(firebaseRemoteConfigDatasource.fetchRemoteConfig()) }
            .flowOn(Dispatchers.IO)
            .map<RemoteConfig, Result<RemoteConfig>> { SuccessResult(it) }
            .onStart { emit(IdleState) }
            .catch { emit(ErrorResult(it)) }
}
