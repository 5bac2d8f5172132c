package app.recording

import io.heap.core.Options
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos

/**
 * The recorder's state: the loaded environment, the last pageview and the recording options.
 * Mutators change an instance in place; holders get copies.
 */
data class RecordingState(
    var environment: EnvironmentStateProtos.EnvironmentState,
    var lastPageviewInfo: CommonProtos.PageviewInfo,
    var options: Options,
) {
    /** The last pageview the recorder tracked. */
    val lastPageview: CommonProtos.PageviewInfo get() = lastPageviewInfo

    companion object {
        /** No environment loaded: recording has not started. */
        val UNINITIALIZED = RecordingState(
            EnvironmentStateProtos.EnvironmentState.getDefaultInstance(),
            CommonProtos.PageviewInfo.getDefaultInstance(),
            Options(),
        )

        fun copy(state: RecordingState): RecordingState = state.copy()

        fun copyOf(state: RecordingState): RecordingState = copy(state)
    }
}
