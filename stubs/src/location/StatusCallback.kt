// Stand-in for Play services location's status callback binder (not served): completes source when called.
package location

import android.os.Binder
import com.google.android.gms.tasks.TaskCompletionSource

class StatusCallback(@JvmField val source: TaskCompletionSource<Any?>) : Binder()
