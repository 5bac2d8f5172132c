/*
 * A no-argument lambda that builds a deserialization error message for a RUM event. It passes the
 * event, Locale.US and a format string to HashUtils.format when invoked.
 */
package rum3

import app.ui2.HashUtils
import com.google.gson.JsonObject
import java.util.Locale
import kotlin.jvm.internal.Lambda

class DeserializeErrorMessage(
    val event: JsonObject,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // The result is built from the same arguments whatever the value of kind.
        return when (kind) {
            0 -> {
                val locale = Locale.US
                HashUtils.format(arrayOf<Any>(event), 1, locale, "Error while trying to deserialize the RumEvent: %s", "format(...)")
            }
            else -> {
                val locale2 = Locale.US
                HashUtils.format(arrayOf<Any>(event), 1, locale2, "Error while trying to deserialize the RumEvent: %s", "format(...)")
            }
        }
    }
}
