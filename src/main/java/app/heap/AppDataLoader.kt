/*
 * Loads the build-time AppData protobuf from a classpath resource for use as a lazy initializer,
 * returning the default instance when the resource is missing or fails to parse.
 */
package app.heap

import logging.LogLevel as LogVerbosity
import logging.Logger2 as LogSettings
import io.heap.autocapture.proto.BuildtimeDataProtos.AppData
import java.io.IOException

object AppDataLoader : Function0<AppData> {
  override fun invoke(): AppData {
    val input = HeapConfig::class.java
      .getResourceAsStream("/com/heapanalytics/android/config/heap_app_data.pbtxt")
    // use closes the stream whether parsing returns or throws.
    input?.use { stream ->
      try {
        return AppData.parseFrom(stream)
      } catch (ioException: IOException) {
        if (LogSettings.level >= LogVerbosity.DEBUG) {
          LogSettings.sink.log(
            LogVerbosity.DEBUG,
            "Failed to load app data injected during Gradle build.",
            null,
            null
          )
        }
      }
    }
    if (input == null && LogSettings.level >= LogVerbosity.DEBUG) {
      LogSettings.sink.log(
        LogVerbosity.DEBUG,
        "Could not find app data file. Was the Heap Gradle plugin applied?",
        null,
        null
      )
    }
    // Reached on both failure paths, after the more specific message for a missing resource or a
    // failed parse.
    if (LogSettings.level >= LogVerbosity.DEBUG) {
      LogSettings.sink.log(
        LogVerbosity.DEBUG,
        "Heap could not load app data. Using default app data settings.",
        null,
        null
      )
    }
    return AppData.getDefaultInstance()
  }
  }
