package activity.main.coroutines

import kotlinx.coroutines.flow.FlowCollector
import result.SuccessResult

/**
 * A merged map/filter collector in front of [downstream]; [code] picks the step. Code 24 (the
 * account flow of the main screen, SwitchTask step 1) hands each loaded value on as a
 * SuccessResult, and code 2 (ChannelFlowCollector 22, read by LoadedStateCollector, which takes
 * only SuccessResults) passes SuccessResults and drops the loading and error states. Nothing in the
 * code tells the other codes' steps (22, 25, 26, 0, 4, 7, 11, 20), so they hand values on unchanged.
 */
class ActionWrapper(
    val downstream: FlowCollector<Any?>,
    val code: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (code) {
            24 -> downstream.emit(SuccessResult(value))
            2 -> if (value is SuccessResult<*>) downstream.emit(value)
            else -> downstream.emit(value)
        }
    }

    /** emit under the name its resumed continuations call it by. */
    suspend fun d(value: Any?): Any? {
        emit(value)
        return Unit
    }

    /** emit under the name RepositoryContinuation calls it by. */
    suspend fun execute(value: Any?): Any? = d(value)

    /** emit under the name CollectContinuation and SessionContinuation call it by. */
    suspend fun invoke(value: Any?): Any? = d(value)
}
