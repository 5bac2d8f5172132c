/*
 * Top-bar building blocks. TopBar draws a full-width, 56dp Row in the theme colour, with every
 * child centred vertically: the navigation icon, then the title, then the actions. BackButton is
 * the icon button usually passed as navigationIcon; its arrow is tinted with the theme's light or
 * dark icon colour.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui2.toColor

/** A 56dp bar across the top of a screen in [color]: the navigation icon, then the title, then the actions. */
@Composable
internal fun TopBar(
    color: CompleteColor,
    modifier: Modifier = Modifier,
    title: @Composable RowScope.() -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp).background(color.toColor()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        navigationIcon()
        // The weighted title row is measured after the icon and the actions, so it only gets the
        // width they leave. This keeps the actions at the end edge even when the title is long.
        Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { title() }
        actions()
    }
}

/** The back arrow of a top bar. */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The auto-mirrored arrow flips in right-to-left layouts, so it still points toward the
        // start edge.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = CompleteColor(ColorToken.iconTintLight, ColorToken.iconTintDark).toColor(),
        )
    }
}
