/*
 * When run, stops recording on whatever source sourceRef holds at that moment; a null reference
 * does nothing.
 */
package sdk.autocapture

import capture.Source2
import io.heap.core.api.plugin.contract.Source
import kotlin.jvm.internal.Ref

class StopSessionCoroutine(val sourceRef: Ref.ObjectRef<Source?>) : suspend () -> Unit {
    override suspend fun invoke() {
        val element = sourceRef.element
        if (element != null) {
            (element as Source2).onStopRecording()
        }
    }
}
