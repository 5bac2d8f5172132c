// Stand-in for ML Kit's internal Firelog event logger (not public API of the served ML Kit jars): records the
// events handed to it and sends nothing.
package Y7

class e8(val options: Y7_2) {
    val logged = mutableListOf<Any?>()

    fun log(event: Any?) {
        logged.add(event)
    }
}
