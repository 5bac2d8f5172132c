/*
 * Draws a clickable tile inside a composer that the caller passes in, not inside an enclosing
 * composable function. show builds the whole row as a composable lambda and runs it directly in
 * that composer, with changed flags 0. The tint comes from colors when given, through
 * resolveTextColor, and otherwise from the surrounding content colour. The icon and both texts
 * share that tint.
 */
package chips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.theme.ThemeColor
import app.theme.Dimens
import app.ui2.resolveTextColor

/** A clickable tile (app.ui.components.ProductSectionContent's restart, id 1): its icon, title, description and trailing content. */
object ButtonTile {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        title: String, painter: Painter, description: String?, modifier: Modifier?, colors: ThemeColor?, content: Function3<*, *, *, *>?,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Nothing is drawn until the last line of show invokes this lambda; the row and its click
        // handler around onClick are built only within that call.
        val body: @Composable () -> Unit = {
            val tint = colors?.let { resolveTextColor(it) } ?: LocalContentColor.current
            Row((modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(Dimens.medium), verticalAlignment = Alignment.CenterVertically) {
                // A null content description marks the icon as decorative, so screen readers rely
                // on the title text.
                Icon(painter, null, tint = tint)
                // The weighted column gets the width that the icon and the trailing content leave,
                // so a long title wraps instead of pushing the trailing content out.
                Column(Modifier.weight(1f).padding(start = Dimens.medium)) {
                    Text(title, color = tint)
                    // A null description draws no second line at all.
                    if (description != null) Text(description, color = tint)
                }
                (content as Function3<RowScope, Composer, Int, Unit>?)?.invoke(this, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
