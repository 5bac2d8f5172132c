/*
 * Provides a body text composable with a fixed style and a gray circular label that wraps it. Also
 * has a FormatSink hook that forwards only text formats, and a Gson parser for a telemetry
 * Session.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.format.Format
import app.format.FormatSink
import app.format.TextFormat
import com.datadog.android.telemetry.model.TelemetryErrorEvent.Session
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Uses a fixed style: 14 sp, weight 500, 16 sp line height. Only the alignment and font style
 * change, and the colour comes from color.resolveTextColor().
 */
@Composable
fun BodyText(
    modifier: Modifier,
    text: String,
    color: CompleteColor,
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyle: FontStyle = FontStyle.Normal
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color.resolveTextColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontStyle = fontStyle,
            letterSpacing = 0.5.sp,
            textAlign = textAlign,
            lineHeight = 16.sp
        )
    )
}

/**
 * The gray circle is at least labelPadding wide and high, so a null text still draws an empty dot.
 * Non-null text is drawn inside it with padding.
 */
@Composable
fun LabelledText(
    modifier: Modifier = Modifier,
    text: String?
) {
    Box(
        modifier = modifier
            .background(
                color = Color.Gray,
                shape = CircleShape
            )
            .sizeIn(minWidth = Dimens.labelPadding, minHeight = Dimens.labelPadding)
        ) {
        if (text != null) {
            BodyText(
                modifier = Modifier.padding(horizontal = Dimens.labelPadding, vertical = Dimens.labelVerticalPadding),
                color = CompleteColor(
                    lightColor = ColorToken.labelLight,
                    darkColor = ColorToken.labelDark,
                ),
                text = text
            )
        }
    }
}

/**
 * Only a TextFormat contributes, by adding its actualFormat. Every other Format is ignored.
 */
fun FormatSink.parseFormat(format: Format) {
    if (format is TextFormat) {
        addFormat(format.actualFormat)
    }
}

/**
 * id is required. If the key is missing, get returns null and asString throws
 * NullPointerException, which is rethrown as JsonParseException like the other two caught kinds.
 */
fun parseSession(jsonObject: JsonObject): Session = try {
    Session(
        id = jsonObject.get("id").asString
    )
} catch (e: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type Session", e)
} catch (e: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Session", e)
} catch (e: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Session", e)
}
