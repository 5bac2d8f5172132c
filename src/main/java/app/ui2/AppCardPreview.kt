@file:JvmName("AppCardPreviewKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app card's preview: the card itself, for the given id (app.compose.widget.LabelContent kind 1). */
@Composable
fun AppCardPreview(modifier: Modifier = Modifier, id: String) {
    AppCard(modifier, id)
}
