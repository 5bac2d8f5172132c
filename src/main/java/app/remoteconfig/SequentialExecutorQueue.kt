package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import result.ErrorResult
import result.SuccessResult

/**
 * The Firebase Remote Config datasource under the name its lowered pieces (ConfigLoadCallback, the
 * fetch coroutines) give it; the class is HeaderFactory, and these are its members under their names.
 */
typealias SequentialExecutorQueue = HeaderFactory

val HeaderFactory.configStore: FirebaseRemoteConfig get() = remoteConfig

val HeaderFactory.parser: Json get() = json

val HeaderFactory.localesFlow: MutableStateFlow<*> get() = localesState

val HeaderFactory.appRulesFlow: MutableStateFlow<*> get() = appRulesState

/**
 * StateFlowImpl.updateState(expected, value) as the lowered code calls it: a null expected is a plain set.
 * The datasource's flows hold kotlin.Result, so a result.Result from the lowered code goes in that form.
 */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.l(expected: Any?, value: Any?): Boolean {
    val flow = this as MutableStateFlow<Any?>
    val held = when (value) {
        is SuccessResult<*> -> Result.success(value.value)
        is ErrorResult -> Result.failure<Any?>(value.cause)
        else -> value
    }
    if (expected == null) {
        flow.value = held
        return true
    }
    return flow.compareAndSet(expected, held)
}
