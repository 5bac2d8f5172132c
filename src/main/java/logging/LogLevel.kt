package logging

/**
 * Verbosity of the analytics SDK's log, least to most verbose: a message is logged when the
 * configured level compares greater than or equal to the message's level.
 */
enum class LogLevel {
    NONE,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE,
}
