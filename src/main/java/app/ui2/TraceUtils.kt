/*
 * Checks whether app tracing is enabled and updates trace counters. On API 29 and above, both
 * calls go to v3.a_2. On older versions they call hidden Trace methods through reflection and
 * cache the looked-up Method objects in fields. Reflection failures are logged verbosely, but an
 * exception thrown by the invoked method itself is rethrown. On older versions traceCounter reads
 * traceTagApp, which only isTraceEnabled loads, so isTraceEnabled must run first or the tag stays
 * 0.
 */
package app.ui2

import android.os.Build
import android.os.Trace
import android.util.Log
import android.graphics.Canvas
import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Utility methods for tracing.
 */
object TraceUtils {

    /**
     * Loaded together with isTagEnabledMethod on the first reflective isTraceEnabled call.
     */
    var traceTagApp = 0L

    /**
     * Looked up on the first reflective traceCounter call and reused afterwards.
     */
    var traceCounterMethod: Method? = null

    var isTagEnabledMethod: Method? = null

    /**
     * Returns whether or not method tracing is enabled.
     */
    fun isTraceEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            return v3.a_2.a()
        } else {
            try {
                // If getField succeeds but getMethod fails, the method stays null and both lookups
                // are retried on the next call.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod(
                        /* name = */ "isTagEnabled",
                        /* ...parameterTypes = */ Long::class.javaPrimitiveType
                    )
                }
                // The receiver is null because the invoked method is static.
                return isTagEnabledMethod!!.invoke(
                    /* obj = */ null,
                    /* ...args = */ traceTagApp
                ) as Boolean
            } catch (e: Exception) {
                logReflectionFailure("isTagEnabled", e)
            }
        }
        // Reached when reflection fails, so tracing then reads as disabled.
        return false
    }

    /**
     * Update a trace counter
     */
    fun traceCounter(value: Int, counterName: String) {
        if (Build.VERSION.SDK_INT >= 29) {
            // The counter name is truncated on both branches.
            v3.a_2.b(value, truncateTraceName(counterName))
        } else {
            val traceName = truncateTraceName(counterName)
            try {
                if (traceCounterMethod == null) {
                    traceCounterMethod = Trace::class.java.getMethod(
                        /* name = */ "traceCounter",
                        /* ...parameterTypes = */ Long::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType
                    )
                }
                traceCounterMethod!!.invoke(
                    /* obj = */ null,
                    /* ...args = */ traceTagApp,
                    traceName,
                    value
                )
            } catch (e: java.lang.Exception) {
                logReflectionFailure("traceCounter", e)
            }
        }
    }

    // Longest trace label that is passed on; longer names are cut.
    private const val MAX_TRACE_LABEL_LENGTH: Int = 127
    /**
     * A 200-character name is cut to its first 127 characters; shorter names are returned
     * unchanged.
     */
    fun truncateTraceName(traceName: String): String {
        return if (traceName.length <= MAX_TRACE_LABEL_LENGTH) {
            traceName
        } else {
            traceName.substring(0, MAX_TRACE_LABEL_LENGTH)
        }
    }

    fun logReflectionFailure(name: String?, e: Exception) {
        // An InvocationTargetException means the invoked method itself threw. Its cause is
        // rethrown, unwrapped if it is a RuntimeException and wrapped otherwise, so the caller
        // sees it instead of a log entry.
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                // Unchecked RuntimeExceptions shouldn't be wrapped
                throw cause
            } else {
                throw RuntimeException(cause)
            }
        }
        Log.v("Trace", "Unable to call $name via reflection", e)
    }
}

/**
 * Subclasses draw onto the given canvas at the supplied coordinates.
 */
abstract class PositionedDrawer {
    abstract fun draw(target: Canvas, x: Float, y: Float)
}

/**
 * Passes every line to [action], then closes the reader.
 */
fun BufferedReader.forEachLineAndClose(action: (String) -> Unit) {
    // use closes the reader even if action throws.
    use { it.lineSequence().forEach(action) }
}

/**
 * Reads until read returns -1 and leaves the reader open.
 */
fun Reader.readAllText(): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)
    var charsRead = read(buffer)
    while (charsRead >= 0) {
        writer.write(buffer, 0, charsRead)
        charsRead = read(buffer)
    }
    return writer.toString()
}
