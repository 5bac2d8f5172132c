package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * A settings row of the about screen: the titled image card of PageStateUi.kt with the row's
 * description as its subtitle, the whole row clickable.
 */
@Composable
fun PageStateUi(
    title: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    description: String? = null,
    onClickHandler: () -> Unit,
) {
    TitledImageCard(title = title, painter = painter, subtitle = description, modifier = modifier, onClick = onClickHandler)
}

/** PageStateUi.kt's composables called through the file's class name. */
object PageStateUi {
    @Composable
    fun TitledImageCard(title: String, icon: Painter, onClick: () -> Unit) {
        app.ui.screens.TitledImageCard(title = title, painter = icon, onClick = onClick)
    }
}
