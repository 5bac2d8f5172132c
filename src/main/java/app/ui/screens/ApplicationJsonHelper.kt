/*
 * Two logging helpers put "TRuntime." in front of the tag and write only when that tag is loggable
 * at their level, and a parser builds an Application from the "id" entry and rethrows three
 * runtime exception types as t_2.
 */
package app.ui.screens

import U9.s_2
import U9.t_2
import U9.r
import U9.i
import android.util.Log
import com.datadog.android.rum.model.ViewEvent.Application

object ApplicationJsonHelper {

  fun logDebug(arg: Any?, tag: String, message: String) {
    val fullTag = "TRuntime.$tag"
    if (Log.isLoggable(fullTag, Log.DEBUG)) {
      // message is used as a format string with arg as its only argument, so "id=%s" with 7 logs
      // "id=7".
      Log.d(fullTag, message.format(arg))
    }
  }

  fun logError(tag: String, message: String, e: Exception) {
    val fullTag = "TRuntime.$tag"
    if (Log.isLoggable(fullTag, Log.ERROR)) {
      Log.e(fullTag, message, e)
    }
  }

  fun parseApplication(jsonObject: s_2): Application {
    try {
      val id = jsonObject.r("id").i()
      return Application(id = id)
    } catch (e: IllegalStateException) {
      throw t_2("Unable to parse json into type Application", e)
    } catch (e: NumberFormatException) {
      throw t_2("Unable to parse json into type Application", e)
    } catch (e: NullPointerException) {
      throw t_2("Unable to parse json into type Application", e)
    }
  }
}
