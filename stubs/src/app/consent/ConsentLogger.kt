// Stand-in for the session-replay SDK's public facade as the app calls it: its logger and the
// numeric dynamic variable send (log(value, key)). Both are kept in memory; nothing is sent.
package app.consent

object ConsentLogger {
    class Log {
        /** The lines logged, oldest first. */
        val lines: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

        fun debug(format: String, vararg args: Any?) {
            lines.add(if (args.isEmpty()) format else String.format(format, *args))
        }

        fun info(message: String) {
            lines.add(message)
        }
    }

    val logger = Log()

    /** The dynamic variables sent, as (key, value), oldest first. */
    val dynamicVars: MutableList<Pair<String, Long>> = java.util.Collections.synchronizedList(mutableListOf())

    fun log(value: Long, key: String) {
        dynamicVars.add(key to value)
    }
}
