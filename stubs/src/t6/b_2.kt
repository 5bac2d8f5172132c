// Stands for com.datadog.android.rum.GlobalRumMonitor: b() = get() (the default core's monitor).
// The RumMonitor members called under other names are extensions below.
package t6

import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumMonitor

object b_2 {
    fun b(): RumMonitor = GlobalRumMonitor.get()
}

/** RumMonitor.startView(key, name, attributes) */
fun RumMonitor.b(key: Any, name: String, attributes: Map<String, Any?>) = startView(key, name, attributes)

/** RumMonitor.addAction(type, name, attributes) */
fun RumMonitor.j(type: RumActionType, name: String, attributes: Map<String, Any?>) = addAction(type, name, attributes)
