/*
 * Provides a Compose container that paints a full-width colour band behind its content, and a JSON
 * reader that turns an object with a "name" field into an action target. The two are independent:
 * the container is a composable called from other composables, while the parser is an extension on
 * a Gson JsonObject that reports each caught read failure as a JsonParseException.
 */
package app.ui2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.datadog.android.rum.model.ActionEvent
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import app.theme.CompleteColor

object ColorBoxUtils {

    /**
     * Size changes are animated only while visible is true; otherwise the outer box resizes
     * instantly.
     */
    @Composable
    fun ColoredContainer(
        color: CompleteColor, visible: Boolean, content: @Composable BoxScope.() -> Unit,

        ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color.toColor(), RectangleShape)
                .then(if (visible) Modifier.animateContentSize() else Modifier)
        ) {
            // The colour fills the outer box, including the status bar area, while this inner
            // padding keeps the content below the status bar.
            Box(modifier = Modifier.statusBarsPadding()) {
                content()
            }
        }
    }


    /**
     * Function [parseActionTarget] converts json -> [ActionEvent.ActionEventActionTarget]
     */
    fun JsonObject.parseActionTarget(): ActionEvent.ActionEventActionTarget {
        return try {
            // A missing "name" key yields null here, so asString throws NullPointerException,
            // which is rewrapped below.
            ActionEvent.ActionEventActionTarget(this["name"].asString)
        } catch (ex: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type ActionEventActionTarget",
                ex
            )
        } catch (ex: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type ActionEventActionTarget",
                ex
            )
        } catch (ex: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type ActionEventActionTarget",
                ex
            )
        }
    }
}
