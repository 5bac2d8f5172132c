// Stands for com.google.android.gms.common.internal.Preconditions.checkArgument (served: play-services-basement), with
// the message first in checkArgument.
package gmsclient

import com.google.android.gms.common.internal.Preconditions

object ArgumentChecks {
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) = Preconditions.checkArgument(expression, message)

    @JvmStatic
    fun checkArgumentFormatted(expression: Boolean, format: String, vararg args: Any?) =
        Preconditions.checkArgument(expression, format, *args)
}
