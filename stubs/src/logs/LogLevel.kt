// The analytics SDK's log level: logging.LogLevel (NONE, ERROR, WARN, INFO, DEBUG, TRACE).
package logs

typealias LogLevel = logging.LogLevel
