// Stands for a merged tag/message logger interface of library code (android.util.Log-shaped calls answering an Int).
package logging

interface TagLogger {
    fun verbose(tag: String, msg: String): Int
    fun debug(tag: String, msg: String): Int
    fun info(tag: String, msg: String): Int
    fun warn(tag: String, msg: String): Int
    fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int
    fun error(tag: String, msg: String, tr: Throwable): Int
    fun reportInvalidArgument(tag: String, msg: String, tr: IllegalArgumentException): Int
}
