package app.consent.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ColorTheme
import app.ui.ButtonIcon
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui2.ComposeUiHelpers2
import app.ui2.FormatUtils
import app.ui2.VectorParser

// Lowered helpers of ConsentFeedbackRow (review helpfulness buttons): each runs the composable it
// names with the explicit composer.

/** The icons of the helpful and unhelpful options. */
object ConsentFeedbackIcons {
    val helpful: ImageVector get() = Icons.Filled.Check
    val unhelpful: ImageVector get() = Icons.Filled.Close
}

/** The option's alignment in its row: the plain modifier (the options share the row's alignment). */
internal fun VerticalAlignElement(): Modifier = Modifier

/** The string of id formatted with args. */
internal fun FormatUtils.timePassedString(id: Int, args: Array<Any>, composer: Composer): String {
    val body: @Composable () -> String = { stringResource(id, *args) }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> String).invoke(composer, 0)
}

/** The string of id. */
internal fun FormatUtils.getString(id: Int, composer: Composer): String {
    val body: @Composable () -> String = { stringResource(id) }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> String).invoke(composer, 0)
}

/** The drawable id as a painter. */
internal fun VectorParser.timePassedString(id: Int, composer: Composer): Painter {
    val body: @Composable () -> Painter = { painterResource(id) }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> Painter).invoke(composer, 0)
}

/** TitledButton lowered: null themeState stands for the automatic theme. */
internal fun ComposeUiHelpers2.Companion.TitledButton(
    text: String,
    style: ButtonStyle,
    size: ButtonSize,
    modifier: Modifier,
    icon: ButtonIcon?,
    iconEnd: ButtonIcon?,
    themeState: ColorTheme?,
    enableState: Boolean,
    loadButton: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val body: @Composable () -> Unit = {
        ComposeUiHelpers2.TitledButton(text, style, size, modifier, icon, iconEnd, themeState ?: ColorTheme.AUTO, enableState, loadButton, onClick)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
