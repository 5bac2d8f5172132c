package app.ui.screens

import app.R

import app.ui2.TitledButton
import app.ui2.resolveColor
import app.theme.Dimens
import app.theme.CompleteColor
import app.theme.ColorToken
import app.theme.ThemeShape
import app.ui.ButtonStyle
import app.ui.ChipIconContent
import app.report.OsInfo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Composable function to display a button.
 *
 * @param text The text to display on the button.
 * @param leadingIcon The optional leading icon for the button.
 * @param trailingIcon The trailing icon for the button.
 * @param modifier The [Modifier] to be applied to the button.
 * @param enabled Flag indicating whether the button is enabled or not.
 * @param onClick Callback invoked when the button is clicked.
 */
@Composable
internal fun ActionButton(
    text: String = stringResource(R.string.action_button_done),
    leadingIcon: ChipIconContent? = null,
    trailingIcon: ChipIconContent = ChipIconContent(Icons.AutoMirrored.Filled.ArrowForward),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val style = ButtonStyle.CONTRAST

    TitledButton(
        text = text,
        style = style,
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick
    )
}


/**
 * Clickable card whose content reflects [enabled]; the card and its content share one interaction source.
 */
@Composable
internal fun action(
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The interaction source is remembered so the same instance stays shared by card and switch
    // across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The Switch has onCheckedChange = null, so it only displays enabled. The card's onClick does
    // the toggling. Both share interactionSource, so pressing the card also shows the press state
    // on the switch.
    BoxedContent(
        modifier = Modifier.padding(top = Dimens.defaultPadding),
        interactionSource = interactionSource,
        onClick = onClick,
        content = {
            Switch(
                checked = enabled,
                onCheckedChange = null,
                interactionSource = interactionSource
            )
        }
    )
}

/**
 * [BoxedContent] is a container with rounded corners.
 *
 * @param modifier [Modifier] for [BoxedContent] container styling.
 * @param interactionSource [MutableInteractionSource] shared with the container, if any.
 * @param onClick [onClick] Callback invoked when pressed; the container is disabled without it.
 * @param content [Composable] content
 */
@Composable
internal fun BoxedContent(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes after fillMaxSize, so its padding, such as the top padding from
    // action, is applied inside the filled area.
    val modifier1 = Modifier
        .fillMaxSize()
        .then(modifier)

    val colors = CompleteColor(
        ColorToken.cardBorderLight,
        ColorToken.cardBorderDark
    )

    // Surface's clickable overload needs a non-null onClick, so a no-op stands in. Without a real
    // callback, enabled is false and the container never reacts to presses.
    Surface(
        onClick = onClick ?: { },
        modifier = modifier1,
        enabled = onClick != null,
        shape = RoundedCornerShape(ThemeShape.cardCornerRadius),
        color = Color.Transparent,
        shadowElevation = Dimens.cardElevation,
        border = BorderStroke(0.5.dp, resolveColor(colors)),
        interactionSource = interactionSource,
        content = { content() }
    )
}

/**
 * Composable function returning content that displays a title text.
 *
 * @param text The title text to be displayed.
 */
@Composable
internal fun titleContent(text: String): @Composable () -> Unit = {
    Text(
        text = text,
        modifier = Modifier,
        style = TextStyle(
            fontWeight = FontWeight.Bold
        ),
    )
}

/**
 * Required members name, version and version_major must be present. A missing member makes get
 * return null, so asString throws NullPointerException. build is read with ?. so an absent build
 * becomes null instead of failing.
 */
fun parseOsJson(jsonObject: JsonObject): OsInfo {
    return try {
        OsInfo(
            name = jsonObject.get("name").asString,
            version = jsonObject.get("version").asString,
            build = jsonObject.get("build")?.asString,
            versionMajor = jsonObject.get("version_major").asString,
        )
    } catch (exception: IllegalStateException) {
        // Every caught failure is rethrown as one JsonParseException type with the same message,
        // and the original cause is kept. Callers handle a single exception type whatever went
        // wrong.
        throw JsonParseException(
            "Unable to parse json into type Os",
            exception
        )
    } catch (exception: NumberFormatException) {
        throw JsonParseException(
            "Unable to parse json into type Os",
            exception
        )
    } catch (exception: NullPointerException) {
        throw JsonParseException(
            "Unable to parse json into type Os",
            exception
        )
    }
}

/**
 * Composable function returning content that displays a subtitle text.
 *
 * @param text The subtitle text to be displayed.
 */
@Composable
internal fun subtitleContent(text: String): @Composable () -> Unit = {
    Text(
        text = text,
        modifier = Modifier,
        style = TextStyle(
            fontWeight = FontWeight.SemiBold
        )
    )
}
