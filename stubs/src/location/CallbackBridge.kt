// Stand-in for Play services location's result bridge (not served): the task source and the listener transport.
package location

import com.google.android.gms.tasks.TaskCompletionSource

class CallbackBridge(@JvmField val source: TaskCompletionSource<Any?>, @JvmField val transport: ListenerTransport)
