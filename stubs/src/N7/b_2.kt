// Stands for the gms FIDO2 result callback stub (not served): a Binder that completes the task source.
package N7

import android.os.Binder
import com.google.android.gms.tasks.TaskCompletionSource

class b_2(@JvmField val source: TaskCompletionSource<*>, @JvmField val kind: Int) : Binder()
