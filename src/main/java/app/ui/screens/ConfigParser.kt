/*
 * Turns a Gson object into a Configuration2, and counts a string's UTF-8 byte length without
 * encoding it. parseConfiguration requires session_sample_rate and reads the two replay settings
 * only when their keys are present. Its accessor failures are converted to JsonParseException.
 * utf8Length walks the UTF-16 chars once, adding 1 to 4 bytes per code point. It steps two chars
 * at a time over valid surrogate pairs.
 */
package app.ui.screens

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import network.model.Configuration2

@Suppress("CyclomaticComplexMethod")
internal fun parseConfiguration(jo: JsonObject): Configuration2 {
    try {
        // This is the only required field. A missing key causes a NullPointerException, which
        // becomes a JsonParseException.
        val sessionSampleRate = jo["session_sample_rate"].asNumber
        // A missing key yields null through the safe call, so the field stays unset in the result.
        val norlaVoSampleRate: Number? = jo["session_replay_sample_rate"]?.asNumber
        val startNorlaVoRecordingManually: Boolean? = jo["start_session_replay_recording_manually"]?.asBoolean
        
        return Configuration2(
            sessionSampleRate = sessionSampleRate,
            norlaVoSampleRate = norlaVoSampleRate,
            startNorlaVoRecordingManually = startNorlaVoRecordingManually
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Configuration", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Configuration", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Configuration", e)
    }
}

// Counts the bytes of this string in UTF-8; an unpaired surrogate counts as one byte
fun String.utf8Length(): Int {
    // For example, "a€😀" counts 1 + 3 + 4 = 8 bytes over four chars.
    var byteCount = 0
    var i = 0
    while (i < this.length) {
        val character = this[i]
        when {
            // A code point below U+0080 encodes as one byte.
            character < '\u0080' -> {
                byteCount++
                i++
            }
            // U+0080 to U+07FF encodes as two bytes.
            character < '\u0800' -> {
                byteCount += 2
                i++
            }
            // Every other non-surrogate char in the Basic Multilingual Plane encodes as three
            // bytes.
            character !in '\ud800'..'\udfff' -> {
                byteCount += 3
                i++
            }
            else -> {
                val low = this.getOrElse(i + 1) { '\u0000' }
                if (character > '\udbff' || low !in '\udc00'..'\udfff') {
                    byteCount++
                    i++
                } else {
                    // A high surrogate followed by a low surrogate forms one supplementary code
                    // point of four bytes. Both chars are consumed.
                    byteCount += 4
                    i += 2
                }
            }
        }
    }
    return byteCount
}
