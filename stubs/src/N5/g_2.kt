// Stands for Datadog RUM's DdRumContentProvider companion: m = createTimeNs (when the provider was created).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package N5

import com.datadog.android.rum.DdRumContentProvider

object g_2 {
    val m: Long get() = DdRumContentProvider.createTimeNs
}
