// Stands for androidx.work.Logger (R8 short name): d() = Logger.get(); on what it returns
// a = debug, g = warning (tag, message), handed on to the real logger.
package K3

import androidx.work.Logger

object o {
    @JvmStatic
    fun d(): Calls = Calls(Logger.get())

    class Calls(private val logger: Logger) {
        fun a(tag: String, message: String) = logger.debug(tag, message)
        fun g(tag: String, message: String) = logger.warning(tag, message)
    }
}
