package app.logging

/**
 * The event logger app.ui2.logEvent writes to: a level (LogLevel, the SDK's log level), the message,
 * three source strings (empty when unknown) and the event's parameters.
 */
interface Logger {
    fun log(level: LogLevel, message: String, source: String, tag: String, detail: String, params: Map<String, Any?>?)
}
