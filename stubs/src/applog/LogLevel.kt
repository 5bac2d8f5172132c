// Stands for the log-level enum of the library logger factory merged into app.ui2.ThreadAndTimeUtils (STRICT logs to
// stderr, FREE drops messages, any other level prints); not the analytics SDK's logging.LogLevel.
package applog

enum class LogLevel { STRICT, FREE, DEFAULT }
