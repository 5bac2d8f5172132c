package R2

import kotlin.collections.O
import kotlin.collections.P_2
import kotlin.collections.X_2

class c_2(val flags: P_2, allowedViolations: O) {

    companion object {
        @JvmField
        val b = c_2(
            flags = P_2.a,
            allowedViolations = X_2.d()
        )
    }

    /**
     * A linked map, so iteration follows the order entries were added.
     */
    private val allowedViolationMap: MutableMap<Any, Any> = linkedMapOf()
}
