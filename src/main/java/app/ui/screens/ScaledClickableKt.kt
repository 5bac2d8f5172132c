/*
 * Renders a toggle icon whose scale springs to 1.2 and back when it turns checked while a pending
 * click is recorded, plus a single progress track filled by a whole-number percentage. The
 * pending-click state is shared with ToggleClickAction, and the animated scale feeds the icon's
 * content modifier.
 */
package app.ui.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.icons.uncheckedIcon
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Palette
import app.ui.ImageSize as DisplayMode
import app.ui.shared.ToggleClickAction
import app.ui2.ImageContainer
import app.icons.checkedIcon
import androidx.compose.runtime.MutableState
import app.ui2.resolveColor

@Composable
fun ScaledClickable(
    checked: Boolean,
    modifier: Modifier = Modifier,
    mode: DisplayMode = DisplayMode.FULL,
    onClick: () -> Unit,
) {
    // scaleTarget is the value the spring heads toward; it rests at 1 and is raised only by the
    // effect below.
    val scaleTarget = remember { mutableFloatStateOf(1f) }
    val scale = animateFloatAsState(
        targetValue = scaleTarget.floatValue,
        animationSpec = spring(),
        label = "scale",
        finishedListener = remember { { _: Float -> scaleTarget.floatValue = 1f } }
    )
    val pendingClick = remember { mutableStateOf<Any?>(null) }
    if (checked) {
        // The effect is keyed on Unit but sits inside the checked branch, so it runs each time
        // checked turns true and the effect enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            // Clearing pendingClick first makes the pop play once per recorded click.
            if (pendingClick.value != null) {
                pendingClick.value = null
                scaleTarget.floatValue = 1.2f
            }
        }
    }
    val view = LocalView.current

    ImageContainer(
        imageVector = if (checked) checkedIcon() else uncheckedIcon(),
        modifier = modifier,
        size = mode,
        enabled = true,
        contentModifier = Modifier.scale(scale.value),
        painter = null,
        colors = CompleteColor(ColorToken.iconTintLight, ColorToken.iconTintDark),
        onClick = ToggleClickAction(checked, view, onClick, pendingClick as MutableState<Boolean>)
    )
}

@Composable
fun ProgressFill(
    percentage: Long,
    modifier: Modifier,
) {
    Box(
        modifier = Modifier
            .height(6.dp)
            .then(modifier)
            .background(
                resolveColor(CompleteColor(Palette.trackLight, Palette.trackDark)),
                RoundedCornerShape(4.dp)
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(percentage / 100f)
                .background(
                    resolveColor(CompleteColor(Palette.progressLight, Palette.progressDark)),
                    RoundedCornerShape(4.dp)
                )
        )
    }
}
