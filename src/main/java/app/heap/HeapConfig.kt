package app.heap

import logging.LogLevel as LogVerbosity
import io.heap.autocapture.proto.BuildtimeDataProtos.AppData
import io.heap.core.Options
import java.net.URI

object HeapConfig {
  /**
   * Property initializers read this, so the resource is loaded when HeapConfig is first
   * initialized.
   */
  val sAppDataProto: AppData by lazy(AppDataLoader)
  val enabled = sAppDataProto.enabled
  val appKey: String?
  val logLevel: LogVerbosity
  val sessionEnabled: Boolean
  val webViewEnabled: Boolean

  init {
    // An empty key is stored as null.
    appKey = sAppDataProto.appKey.value.takeIf { it.isNotEmpty() }
    // The base URI is parsed here; the result is not kept.
    sAppDataProto.baseUri.value.takeIf { it.isNotEmpty() }?.let { URI.create(it) }
      ?: Options()

    // Ordinal 3 and any unknown ordinal map to INFO.
    logLevel = when (sAppDataProto.logLevel.ordinal) {
      0 -> LogVerbosity.NONE
      1 -> LogVerbosity.ERROR
      2 -> LogVerbosity.WARN
      4 -> LogVerbosity.DEBUG
      5 -> LogVerbosity.TRACE
      else -> LogVerbosity.INFO
    }
    // The session configuration is read here; the result is not kept.
    if (sAppDataProto.hasSessionConfig()) {
      sAppDataProto.sessionConfig
    } else {
      Options()
    }
    sessionEnabled = sAppDataProto.sessionEnabled
    webViewEnabled = sAppDataProto.webViewEnabled
  }


}
