/*
 * Lays out a centered icon above a body line, a small label and an optional trailing slot, and
 * parses a resource event's first-byte timing from JSON.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderBody
import app.ui.text.renderLabelSmall
import app.ui2.resolveTextColor
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Defaults come from string and drawable resources and are resolved during composition only when
 * the caller omits them. imageUrl is shown as the small label's text and is not loaded as an
 * image.
 */
@Composable fun layoutIconText(
    modifier: Modifier = Modifier,
    text: String = stringResource(2131886691),
    imageUrl: String = stringResource(2131886694),
    context: Painter = painterResource(2131231000),
    transitionKey: @Composable () -> Unit = {},
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative: contentDescription is null, so accessibility services skip it.
        Icon(
            painter = context,
            contentDescription = null,
            modifier = Modifier.padding(Dimens.iconPadding),
            tint = CompleteColor(ColorToken.tertiary, ColorToken.paletteBody).resolveTextColor(),
        )
        renderBody(text = text, color = CompleteColor(ColorToken.paletteHeading, ColorToken.paletteHeadingAlt))
        renderLabelSmall(text = imageUrl, color = CompleteColor(ColorToken.tertiary, ColorToken.paletteBody))
        // The caller's slot is drawn last, below the label.
        transitionKey()
    }
}

@Throws(JsonParseException::class) fun parseFirstByte(json: JsonObject): com.datadog.android.rum.model.ResourceEvent.FirstByte {
    // Both fields are required longs. A missing key raises NullPointerException and a non-numeric
    // string raises NumberFormatException, and each is rethrown as JsonParseException.
    return try {
        com.datadog.android.rum.model.ResourceEvent.FirstByte(
            duration = json["duration"].asLong,
            start = json["start"].asLong,
        )
    } catch (e: Exception) {
        when (e) {
            is IllegalStateException,
            is NumberFormatException,
            is NullPointerException ->
                throw JsonParseException("Unable to parse json into type FirstByte", e)
            else ->
                throw e
        }
    }
}
