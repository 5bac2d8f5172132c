/*
 * Provides composable building blocks for a continue step: a button bar with a close icon, a
 * continue button and a gesture-pattern image, and a row that shows an icon beside a title and a
 * subtitle. A non-composable entry point runs the button bar with a Composer and change mask
 * supplied by the caller. It also parses a Gson object holding an id into Application2 and turns
 * Gson failures into JsonParseException.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.components.AppButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.R
import app.model.Application2
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.FormatUtils
import app.ui2.IconButton
import app.ui.text.Text as renderText
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

object ContinueScreens {

    @Composable
    fun continueButtonBar(
        modifier: Modifier = Modifier,
        onClickContinue: () -> Unit,
    ) {
        // The box is full width and shifted up by spacingLarge, so the icon can overlap whatever
        // sits above it. The child's Modifier.align(Center) overrides the box's TopStart content
        // alignment.
        Box(
            modifier.fillMaxWidth().offset(y = -Dimens.spacingLarge),
            contentAlignment = Alignment.TopStart,
        ) {
            IconButton(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(R.drawable.ic_navigation_close_quick_action),
            )
        }

        // The Box and the Column are emitted as siblings with no wrapper, so how they stack
        // depends on the caller's layout.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The click lambda only forwards to onClickContinue. It is followed by a spacingLarge
            // gap and a decorative image with a fixed height of 62dp and no content description.
            AppButton(
                text = FormatUtils.getStringResource(R.string.call_to_action_general_continue),
                modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
                onClick = {
                    onClickContinue()
                },
            )

            Spacer(modifier = Modifier.height(Dimens.spacingLarge))

            Image(
                painter = painterResource(id = R.drawable.pattern_navigation_gesture),
                contentDescription = null,
                modifier = Modifier.height(62.dp)
            )
        }
    }


    /** The lowered entry point (BraSizeContent): modifier null stands for Modifier. */
    fun ContinueScreen(modifier: Modifier?, onClickContinue: () -> Unit, composer: Composer, changed: Int) {
        // The composable lambda is called through a cast to a function of Composer and Int, so
        // this must run inside an active composition with that composition's composer and change
        // flags.
        val body: @Composable () -> Unit = { continueButtonBar(modifier ?: Modifier, onClickContinue) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun titleWithIcon(
        title: String,
        subtitle: String,
        painter: Painter,
        modifier: Modifier = Modifier,
    ) {
        // Items are spaced by spacingSmall and centered vertically, so the icon lines up with the
        // middle of the two-line text column.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(
                Dimens.spacingSmall
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painter,
                contentDescription = null,
            )

            Column {
                renderText(
                    text = title,
                    color = CompleteColor(ColorToken.titlePrimary, ColorToken.titleSecondary),
                )
                renderText(
                    text = subtitle,
                    color = CompleteColor(ColorToken.subtitlePrimary, ColorToken.subtitleSecondary),
                )
            }
        }
    }

    /**
     * A missing id gives a NullPointerException and a non-primitive id gives an
     * IllegalStateException, and both are rethrown as JsonParseException. NoSuchElementException
     * is not caught here because no enum lookup is done.
     */
    fun toApplication(jsonObject: JsonObject): Application2 {
        return try {
            Application2(jsonObject["id"].asString)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        }
    }
}
