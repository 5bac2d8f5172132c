// Stands for a gms result callback stub (a Binder that completes a task source; not served).
package binder

import android.os.Binder
import com.google.android.gms.tasks.TaskCompletionSource

class LookupCallback(@JvmField val source: TaskCompletionSource<Any?>) : Binder()
