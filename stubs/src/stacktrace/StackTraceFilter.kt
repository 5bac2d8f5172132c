// Stands for the session-replay SDK's stack-trace filter (not served): gives the frames to report for a trace.
package stacktrace

interface StackTraceFilter {
    fun filterStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
