// Stands for kotlinx.coroutines.android.HandlerContext (internal to kotlinx-coroutines-android) as its timeout
// handle (dispatch/RemoveCallbackDisposable) reads it: the handler it posts to.
package dispatch

import android.os.Handler

class DefaultDispatcher(@JvmField val handler: Handler)
