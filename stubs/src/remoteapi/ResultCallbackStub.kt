// Stands for a gms result callback stub (a Binder that completes a task source; not served). kind tells merged
// stubs apart.
package remoteapi

import android.os.Binder
import com.google.android.gms.tasks.TaskCompletionSource

class ResultCallbackStub(@JvmField val source: TaskCompletionSource<Any?>, @JvmField val kind: Int) : Binder()
