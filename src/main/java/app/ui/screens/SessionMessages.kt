/*
 * Draws a themed message card padded clear of the navigation bar and parses a Datadog
 * LongTaskEvent session from JSON. showMessage centers a surface at 90% of the width and leaves
 * the text and click handling to MessageContent. The parser reads the id, matches the type string
 * to an enum constant and reads an optional replay flag, turning each read failure into
 * JsonParseException.
 */
package app.ui.screens

import app.theme.AppColors
import app.theme.Dimens
import app.theme.ThemedColor
import app.ui2.resolveColor
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object SessionMessages {
    @Composable
    fun showMessage(message: String, title: String? = null, onClick: (() -> Unit)? = {}) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = Dimens.spacingMedium),
            contentAlignment = Alignment.Center
        ) {
            // The inner box takes 90% of the outer full width, leaving equal margins on both sides
            // because its content is centered.
            Box(modifier = Modifier.fillMaxWidth(0.9f), contentAlignment = Alignment.Center) {
                Surface(
                    shape = MaterialTheme.shapes.medium,
                    color = resolveColor(ThemedColor(AppColors.messageBackgroundLight, AppColors.messageBackgroundDark))
                ) {
                    MessageContent(message, title, onClick)
                }
            }
        }
    }

    fun parseLongTaskSession(jsonObject: JsonObject): com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSession {
        try {
            // Arguments are read in order (id, type, has_replay), so the first failing read
            // decides which exception is wrapped.
            return com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSession(
            jsonObject.get("id").asString,
            com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSessionType.values().first { it.value == jsonObject.get("type").asString },
            jsonObject.get("has_replay")?.asBoolean,
            )
        } catch (e: IllegalStateException) {
            // All four catches rethrow as JsonParseException, so callers only need to handle the
            // Gson parse error type. A missing "id" or "type" reaches here as a
            // NullPointerException.
            throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
        } catch (e: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
        }
    }
}
