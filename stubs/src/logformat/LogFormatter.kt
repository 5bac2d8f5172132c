// Stands for the app logger's message format (app.ui3.Logger2.formatMessage) under the name the inlined copies call.
package logformat

object LogFormatter {
    @JvmStatic
    fun format(message: String?, tag: String?): String = app.ui3.Logger2.formatMessage(message, tag)
}
