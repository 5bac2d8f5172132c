package components

import androidx.compose.runtime.Composable
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui.ChipIconContent
import app.ui2.TitledButton

/** A titled button of the given style and size, with an optional leading icon (the size guide's button). */
@Composable
fun ActionButton(text: String, style: ButtonStyle, size: ButtonSize, icon: ChipIconContent? = null, onClick: () -> Unit) =
    TitledButton(text = text, style = style, size = size, leadingIcon = icon, onClick = onClick)
