package bridge

import android.webkit.ValueCallback
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.util.Date

/** Carries environment changes to the web views that run Heap's JavaScript. */
interface EnvironmentBridge {
    fun notifyEnvironment(environment: EnvironmentState, timestamp: Date, callback: ValueCallback<Boolean>?)
}
