// Stand-in for Play services location's registration callback binder (not served).
package location

import android.os.Binder
import com.google.android.gms.tasks.TaskCompletionSource

class RegistrationCallback(@JvmField val owner: Any?, @JvmField val source: TaskCompletionSource<Any?>) : Binder()
