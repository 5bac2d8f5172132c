// Stand-in for an SDK's log-writer interface (tag/message levels; answers the Log return value).
package e6

interface a_2 {
    fun i(tag: String, msg: String): Int
    fun k(tag: String, msg: String): Int
    fun m(tag: String, msg: String): Int
    fun y(tag: String, msg: String): Int
    fun c(tag: String, msg: String, tr: Throwable): Int
    fun s(tag: String, msg: String, tr: Throwable): Int
    fun p(tag: String, msg: String, tr: IllegalArgumentException): Int
    fun n(text: String): Int
}
