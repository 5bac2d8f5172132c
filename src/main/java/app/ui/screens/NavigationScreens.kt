/*
 * Draws the top bar of a stepped measuring flow: a row of progress segments, and a row with a back
 * arrow and a close button, with the system back gesture tied to the same step-back move. The step
 * shown comes from the caller through currentScreen, and every move is reported back through
 * setCurrentScreen, so the caller owns the step state. A Gson reader beside it builds a LongTask
 * from a JSON object and reports bad input as JsonParseException.
 */
package app.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.model2.LongTask
import app.sizing.MeasureStep
import app.theme.AppColors
import app.theme.ColorToken
import app.theme.Dimens
import app.theme.Radii
import app.ui.IconButtonStyle
import app.ui.components.AppIconButton
import app.ui.components.resolveColor
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

@Composable
internal fun showScreen(
    modifier: Modifier,
    count: Int,
    currentScreen: MeasureStep,
    setCurrentScreen: (MeasureStep) -> Unit,
    onClose: () -> Unit,
) {
    // The handler is disabled on INIT, so ordinal - 1 is never taken for that step; on any later
    // step back moves to the entry one before, e.g. from ordinal 3 to ordinal 2. While it is
    // disabled the back press goes to whatever handler sits below.
    BackHandler(enabled = currentScreen != MeasureStep.INIT) {
        setCurrentScreen(MeasureStep.entries[currentScreen.ordinal - 1])
    }
    Column(
        modifier = modifier
            .statusBarsPadding()
            .padding(horizontal = Dimens.horizontalPadding)
            .padding(top = Dimens.topPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
    ) {
        // one bar per step, highlighted up to the current step
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.stepSpacing),
        ) {
            // count sets how many segments are drawn and is read independently of the number of
            // MeasureStep entries; segment i lights when i is at or below the current ordinal, so
            // with count 5 on ordinal 2, segments 0, 1 and 2 are accented and 3 and 4 are
            // inactive.
            for (i in 0 until count) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(Radii.step))
                        .height(4.dp)
                        .background(
                            if (i <= currentScreen.ordinal) {
                                // resolveColor chooses between the two accent values in the
                                // ColorToken, while inactive segments use one fixed color.
                                resolveColor(ColorToken(AppColors.accentLight, AppColors.accentDark))
                            } else {
                                AppColors.stepInactive
                            }
                        )
                        .weight(1f)
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacing)
                .padding(bottom = Dimens.bottomPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The arrow shows exactly when the BackHandler above is enabled and makes the same
            // move, so the arrow and the back gesture always reach the same previous step.
            if (currentScreen != MeasureStep.INIT) {
                AppIconButton(
                    icon = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = null,
                    style = IconButtonStyle.FULL,
                    onClick = {
                        setCurrentScreen(MeasureStep.entries[currentScreen.ordinal - 1])
                    },
                )
            } else {
                // empty placeholder keeps the close button at the end
                Box {}
            }
            // onClose is passed straight through; closing leaves currentScreen unchanged here.
            AppIconButton(
                icon = Icons.Filled.Close,
                contentDescription = null,
                style = IconButtonStyle.SUBTLE,
                onClick = onClose,
            )
        }
    }
}

/**
 * id and url are required and read with !!, so a missing key throws NullPointerException; referrer
 * and name are optional and become null when absent.
 */
fun parseLongTaskEvent(jsonObject: JsonObject): LongTask =
    try {
        LongTask(
            id = jsonObject["id"]!!.asString,
            referrer = jsonObject["referrer"]?.asString,
            url = jsonObject["url"]!!.asString,
            name = jsonObject["name"]?.asString,
        )
    } catch (exc: IllegalStateException) {
        // IllegalStateException, NumberFormatException and NullPointerException from reading
        // fields are each rethrown as JsonParseException with the original exception as cause.
        throw JsonParseException("Unable to parse json into type LongTaskEventView", exc)
    } catch (exc: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventView", exc)
    } catch (exc: NullPointerException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventView", exc)
    }
