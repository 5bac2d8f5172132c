/*
 * Parses an OS JSON object into a ViewEvent.Os and reads and writes a line-based response head.
 * writeResponseHead emits the code, sent time, received time, header count and one "name:value"
 * line per header value. readResponseHead consumes them in exactly that order, so both must change
 * together.
 */
package app.ui.screens

import Tf.E
import Tf.F_2
import U9.s_2
import U9.t_2
import app.deeplink2.Chain
import app.deeplink2.Headers
import java.util.Locale
import Tf.*
import U9.i
import U9.r
import app.deeplink2.map
import app.deeplink2.receivedAt
import app.deeplink2.sentAt

/**
 * "build" may be absent. "name", "version" and "version_major" are required.
 */
internal fun parseOs(jsonObject: s_2): com.datadog.android.rum.model.ViewEvent.Os {
  return try {
    com.datadog.android.rum.model.ViewEvent.Os(
      `name` = jsonObject.r("name").i(),
      `version` = jsonObject.r("version").i(),
      `build` = jsonObject.r("build")?.i(),
      `versionMajor` = jsonObject.r("version_major").i()
      )
  } catch (e: IllegalStateException) {
    throw t_2("Unable to parse json into type Os", e)
  } catch (e: NumberFormatException) {
    throw t_2("Unable to parse json into type Os", e)
  } catch (e: NullPointerException) {
    throw t_2("Unable to parse json into type Os", e)
  }
}

// Reads the cached response head: code, both timestamps, header count and one "name:value" line per header.
internal fun F_2.readResponseHead(): Chain {
  val responseCode = m(Long.MAX_VALUE).toInt()
  val sentMs = m(Long.MAX_VALUE).toLong()
  val receivedMs = m(Long.MAX_VALUE).toLong()
  val headerMap = mutableMapOf<String, MutableList<String>>()
  val numHeaders = m(Long.MAX_VALUE).toInt()
  // Splits at the first colon, so values may contain colons. "Set-Cookie: a=b:c" becomes key
  // "set-cookie" and value " a=b:c", with the name trimmed and lowercased but the value left
  // untouched. Repeated names collect values in order.
  repeat(numHeaders) {
    val line = m(Long.MAX_VALUE)
    val index = line.indexOf(':')
    // A line with no colon throws IllegalArgumentException.
    require(index != -1) { "Unexpected header: $line" }
    val name = line.substring(0, index).trim()
    val value = line.substring(index + 1)
    headerMap.getOrPut(name.lowercase(Locale.ROOT)) { mutableListOf() }.add(value)
  }
  return Chain(responseCode, sentMs, receivedMs, Headers(headerMap.toMap()), null, null)
}

internal fun writeResponseHead(response: Chain, sink: E) {
  sink.c0(response.code.toLong())
  sink.T('\n'.code)
  sink.c0(response.sentAt)
  sink.T('\n'.code)
  sink.c0(response.receivedAt)
  sink.T('\n'.code)
  // Counts every value, not distinct names. {a:[1,2], b:[3]} gives 3, matching the three lines
  // written below and read back.
  var headerCount = 0
  for (entry in response.headers.map.entries) {
    headerCount += entry.value.size
  }
  sink.c0(headerCount.toLong())
  sink.T('\n'.code)
  for (entry in response.headers.map.entries) {
    for (value in entry.value) {
      // Writes no space after the colon, and the key goes out exactly as stored in the map.
      sink.b0(entry.key)
      sink.b0(":")
      sink.b0(value)
      sink.T('\n'.code)
    }
  }
}
