// Stand-in for ML Kit's internal LazyInstanceMap of Firelog loggers (not public API of the served ML Kit jars):
// n(options) gives the one Y7.e8 logger per options, created on first use.
package X7

class r_2(val kind: Int) {
    private val instances = HashMap<Any?, Y7.e8>()

    @Synchronized
    fun n(options: Any?): Any? = instances.getOrPut(options) { Y7.e8(options as Y7.Y7_2) }
}
