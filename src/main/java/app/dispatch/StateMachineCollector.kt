/*
 * Adapts each upstream flow value for a downstream collector, using a rule chosen by an index that
 * is fixed at construction, so one instance applies the same rule to every value. Many indices
 * pass on only SuccessResult values and drop everything else. The other indices cast the value to
 * a known type and emit something derived from it, such as a filtered list, a Boolean, a URL or an
 * unwrapped DataStore value. A value of the wrong outer type makes the cast throw, and the
 * exception propagates to whoever collects the flow.
 */
package app.dispatch

import app.datastore.DataStoreData
import app.datastore.DataStoreFailure
import app.datastore.DataStoreFinished
import app.datastore.DataStoreHold
import app.datastore.DataStoreState
import app.debug.DebugResultTextExtractor
import app.dispatch.sources.MatchedItem
import app.dispatch.sources.SourceHolder
import app.model2.Customization
import app.model2.EnvironmentEntity
import app.model2.ScoringEntity
import app.model2.SetStore
import app.ui2.AppUtils
import app.ui2.getValueOrNull
import app.ui2.isSuccess
import app.ui2.mapValueOrNull
import app.webview.Done
import app.webview.Error
import kotlinx.coroutines.flow.FlowCollector
import result.DataEmpty
import result.Result
import result.SuccessResult

/**
 * Forwards values to [downstream], applying the mapping or filter selected by [stateIndex].
 */
class StateMachineCollector(
    val downstream: FlowCollector<Any?>,
    val stateIndex: Int
) : FlowCollector<Any?> {

    /**
     * Each call emits at most one value downstream, so the filtering branches can leave the
     * downstream with fewer items than the upstream produced.
     */
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            0 -> {
                // Keeps only the MatchedItem entries from the holder's items and always emits a
                // list, which may be empty.
                with(value as SourceHolder) {
                    items.filterIsInstance<MatchedItem>()
                }.let {
                    downstream.emit(it)
                }
            }
            1 -> {
                // Failures and any value that is not a SuccessResult are dropped without any
                // signal; the same filter is repeated for many other indices.
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            2 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            3 -> {
                // The unchecked cast throws ClassCastException on anything that is not a
                // SuccessResult; a null environment becomes Error.
                with(value as SuccessResult<EnvironmentEntity?>) {
                    this.value?.let { environment -> Done(environment) }
                }.let {
                    downstream.emit(it ?: Error("No preferredCountry set"))
                }
            }
            4 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            5 -> {
                // A failure state rethrows its own cause, and a data state is emitted unwrapped.
                // The hold and finished states are treated as impossible at this point and abort
                // collection with an exception.
                when (val state = value as DataStoreState) {
                    is DataStoreFailure -> throw state.cause
                    is DataStoreData -> downstream.emit(state.value)
                    is DataStoreHold, is DataStoreFinished ->
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?" +
                                "component=907884&template=1466542"
                        )
                }
            }
            6 -> {
                // Emits the flag computed by isSuccess instead of the result itself, so every
                // input produces exactly one output.
                downstream.emit((value as Result<Any?>).isSuccess())
            }
            7 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            8 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            9 -> {
                // Only the customization's url is passed on; the rest of the object is discarded.
                downstream.emit((value as Customization).url)
            }
            10 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            11 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            12 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            13 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            14 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            15 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            16 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            17 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            18 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            19 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            20 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            21 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            22 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            23 -> {
                // Score of at least 20, and either not shown yet or shown more than 15 days ago
                with(value as ScoringEntity) { score >= 20 && (!alreadyShown || System.currentTimeMillis() - startDate > 1296000 * 1000L) }.let {
                    downstream.emit(it)
                }
            }
            24 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            25 -> {
                if (value is SuccessResult<*>) downstream.emit(value)
            }
            26 -> {
                with(value as Result<Any?>) {
                    // A non-success result, or a success value that is not a SetStore, becomes
                    // DataEmpty. Only a SetStore yields a SuccessResult, which wraps its
                    // storeEntity.
                    val data = if (this is SuccessResult<*>) this.value else null
                    if (data is SetStore) SuccessResult(data.storeEntity) else DataEmpty
                }.let {
                    downstream.emit(it)
                }
            }
            27 -> {
                with(value as Result<Any?>) {
                    (getValueOrNull() as EnvironmentEntity?)?.getLocalizedWeb()?.url?.run {
                        with(AppUtils) { resolveUrl("no_maintenance") }
                    }
                }.let {
                    downstream.emit(it)
                }
            }
            28 -> {
                // Conversion is delegated to the shared DebugResultTextExtractor instance through
                // mapValueOrNull.
                downstream.emit((value as Result<Any?>).mapValueOrNull(DebugResultTextExtractor.instance))
            }
            else -> {
                (((value as Result<Any?>).getValueOrNull() as Boolean?) ?: false).let {
                    downstream.emit(it)
                }
            }
        }
    }

}
