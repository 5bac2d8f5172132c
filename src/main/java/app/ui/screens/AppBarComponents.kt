package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.CompleteColor
import app.ui.text.renderHeadline

/** The top app bar's title, lowered. */
object AppBarComponents {
    /**
     * title(text, modifier, color, onBack, subtitle, composer, changed, defaults): a back button running [onBack]
     * (when given) then the one-line [text] in [color] (the primary text colour when null).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun title(
        text: String, modifier: Modifier?, color: CompleteColor?, onBack: Function0<*>?, subtitle: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body = @Composable {
            Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                if (onBack != null) {
                    IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                }
                renderHeadline(
                    maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier,
                    color = color ?: CompleteColor(CompleteColor.primaryTextLight, CompleteColor.primaryTextDark), text = text,
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
