/*
 * Holds a set of flags; companion b has no flags and no allowed violations.
 */
package R2

class c_2(val flags: Set<Any>, allowedViolations: Map<String, Set<Class<*>>>) {

    companion object {
        @JvmField
        val b = c_2(
            flags = emptySet(),
            allowedViolations = emptyMap()
        )
    }

    private val allowedViolationMap: MutableMap<Any, Any> = linkedMapOf()
}
