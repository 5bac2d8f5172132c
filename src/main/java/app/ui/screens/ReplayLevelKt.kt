/*
 * Draws a titled button whose leading content is a circle filled with a colour-wheel sweep
 * gradient, and parses a replay level from JSON by matching its string against the enum entries'
 * jsonValue.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.datadog.android.rum.model.ViewEvent.ReplayLevel
import app.model.ReplayLevelHolder
import app.ui.ButtonLeadingContent
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui2.TitledButton
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import screens.BranchAction0

@Composable
fun ReplayLevelButton(modifier: Modifier, onClick: BranchAction0) {
    // Rainbow sweep used as the button's leading content
    val brush = remember {
        // remember keeps one Brush per call site, so the gradient is not rebuilt on each
        // recomposition; the last stop repeats the first, so the sweep has no seam where it wraps
        // around.
        Brush.sweepGradient(
            listOf(
                Color(0xFFE64545),
                Color(0xFFE6B045),
                Color(0xFFB0E645),
                Color(0xFF45E645),
                Color(0xFF45E6B0),
                Color(0xFF45B0E6),
                Color(0xFF4545E6),
                Color(0xFFB045E6),
                Color(0xFFE645B0),
                Color(0xFFE64545)
            )
        )
    }

    // The caller's modifier sizes and places only the outer Box; TitledButton itself receives no
    // modifier.
    Box(modifier = modifier) {
        TitledButton(
            text = stringResource(2131886819),
            style = ButtonStyle.SUBTLE,
            size = ButtonSize.M,
            leading = ButtonLeadingContent {
                // fillMaxSize makes the circle take whatever area the leading slot gives it.
                Box(modifier = Modifier.fillMaxSize().background(brush = brush, shape = CircleShape))
            },
            onClick = { onClick() }
        )
    }
}

fun parseReplayLevel(jsonObject: JsonObject): ReplayLevelHolder {
    return try {
        // A missing "replay_level" key makes asString throw NullPointerException, which is
        // rethrown as JsonParseException.
        val levelJson = jsonObject.get("replay_level").asString
        val values = ReplayLevel.values()
        // first picks the entry whose jsonValue equals the field text exactly, so the comparison
        // is case-sensitive.
        val level = values.first { it.jsonValue == levelJson }
        ReplayLevelHolder(level)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Privacy", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Privacy", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Privacy", e)
    }
}
