// Stands for the one-method logger of the library logger factory merged into app.ui2.ThreadAndTimeUtils; not the
// analytics SDK's logging.Logger class.
package applog

fun interface Logger {
    fun log(message: String)
}
