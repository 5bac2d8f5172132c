/*
 * Wraps a one-shot remote config fetch in a Flow of Result that emits IdleState first, then a
 * SuccessResult with the model, or an ErrorResult if the fetch fails.
 */
package app.remote

import app.remoteconfig.HeaderFactory
import app.remoteconfig2.AppRulesFirebaseModel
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

class RemoteConfigRepository(private val firebaseRemoteConfigDatasource: HeaderFactory) {
    /**
     * The fetch runs on Dispatchers.IO through flowOn. A failure raised by getOrThrow reaches
     * catch, which is placed last so that it also covers map and onStart. It becomes an
     * ErrorResult, with a fallback message when the exception has none.
     */
    fun observeRemoteConfig(): Flow<Result<AppRulesFirebaseModel>> =
        channelFlow { send(firebaseRemoteConfigDatasource.fetchRemoteConfig().getOrThrow()) }
            .flowOn(Dispatchers.IO)
            .map<AppRulesFirebaseModel, Result<AppRulesFirebaseModel>> { SuccessResult(it) }
            .onStart { emit(IdleState) }
            .catch { emit(ErrorResult(it, it.message ?: "remote config failed")) }
}
