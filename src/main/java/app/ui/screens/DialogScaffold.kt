/*
 * Draws a 72dp header bar whose inner row holds either a back button or a fixed-width spacer, then
 * a one-line title, then a caller-supplied trailing slot. The file also holds a function that
 * builds a Redirect from a JSON object. That function rethrows three exception types as
 * JsonParseException.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import U9.f
import U9.r
import androidx.compose.ui.unit.dp
import screens.ViewActionFunction
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text2.styledText
import app.ui2.resolveTextColor

@Composable
public fun showTitledDialog(
    title: String,
    modifier: Modifier = Modifier,
    colors: CompleteColor = CompleteColor(ColorToken.background, ColorToken.backgroundAlt),
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit = {}
) {
    // The current View is read once during composition and handed to the click wrapper used by the
    // back button.
    val view = LocalView.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(colors.resolveTextColor())
            .padding(Dimens.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no dismiss callback, no back button is drawn. The Dimens.large spacer keeps the
            // title indented, so it does not start flush against the bar's padding.
            if (onDismiss != null) {
                IconButton(
                    onClick = ViewActionFunction(view, onDismiss, 0)
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            } else {
                Box(modifier = Modifier.width(Dimens.large))
            }

            // The title is capped at one line and ends in an ellipsis when too long. weight(2f)
            // lets it claim the width left over in the inner row.
            styledText(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = CompleteColor(ColorToken.text, ColorToken.textAlt),
                modifier = Modifier.weight(2f),
                text = title
            )
            // The trailing slot is at least 56dp tall and places the caller's content at the end
            // edge, centred vertically.
            Box(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .defaultMinSize(minHeight = 56.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                content.invoke()
            }
        }
    }
}

/**
 * Reads "duration" and then "start" before building the Redirect. An IllegalStateException,
 * NumberFormatException or NullPointerException raised on the way is rethrown as
 * JsonParseException, with the original kept as the cause. Any other exception passes through
 * unchanged.
 */
public fun parseRedirect(jsonObject: U9.s_2): com.datadog.android.rum.model.ResourceEvent.Redirect {
    try {
        val duration = jsonObject.r("duration").f()
        val start = jsonObject.r("start").f()
        return com.datadog.android.rum.model.ResourceEvent.Redirect(duration, start)
    } catch (e: IllegalStateException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Redirect", e)
    } catch (e: NumberFormatException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Redirect", e)
    } catch (e: NullPointerException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Redirect", e)
    }
}
