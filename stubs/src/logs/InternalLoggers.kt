// Stands for com.datadog.android.api.InternalLogger.Companion.UNBOUND.
package logs

import com.datadog.android.api.InternalLogger

object InternalLoggers {
    @JvmField
    val UNBOUND: InternalLogger = InternalLogger.UNBOUND
}
