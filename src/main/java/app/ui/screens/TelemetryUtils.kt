/*
 * Parses a display object from Gson JSON, and logs the error of a finished task given as a
 * Runnable and Throwable pair through the internal logger.
 */
package app.ui.screens

import app.model.Display
import com.datadog.android.api.InternalLogger as Logger
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

internal fun JsonObject.parseDisplay(): Display {
  return try {
    Display(
      viewport = get("viewport")?.let { ViewportCodec.parseViewport(it.asJsonObject) },
    )
  } catch (e: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type Display", e)
  } catch (e: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Display", e)
  } catch (e: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Display", e)
  }
}

internal fun logUncaughtError(runnable: Runnable?, throwable: Throwable?, logger: Logger) {
  var error = throwable
  // If throwable is null then check if there's a Future associated to this execution
  if (error == null && runnable is Future<*> && runnable.isDone) {
    try {
      // Because isDone was checked first, get returns at once without blocking.
      runnable.get()
    } catch (e: CancellationException) {
      error = e
    } catch (e: ExecutionException) {
      // The task's own exception is logged, not the ExecutionException that wraps it.
      error = e.cause
    } catch (e: InterruptedException) {
      try {
        // An interruption gives no task error to log. The interrupt flag is set again so that code
        // further up the stack still sees it.
        Thread.currentThread().interrupt()
      } catch (se: SecurityException) {
        logger.log(Level.ERROR, Target.MAINTAINER, { "Unable to restore the thread's interrupt flag" }, se)
      }
    }
  }
  // A Future that completed normally leaves error null, so nothing is logged.
  if (error != null) {
    logger.log(Level.ERROR, listOf(Target.USER, Target.TELEMETRY), { "Task failed with an uncaught error" }, error)
  }
}
