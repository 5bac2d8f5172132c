package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bodyshape.BodyShapePickerItem

// The size-profile pickers' pieces under the names CellularPanel and CornerStyle use: their titles (the subtitle
// style where no description follows), the picker with its header action before its items, the header button.

object PickerTitles {
    @Composable
    fun selectedTitle(text: String): @Composable () -> Unit = text.subtitleContent()
    @Composable
    fun defaultTitle(text: String): @Composable () -> Unit = text.titleContent()
}

@Composable
internal fun proTitle(text: String): @Composable () -> Unit = text.subtitleContent()
@Composable
internal fun basicTitle(text: String): @Composable () -> Unit = text.titleContent()

/** A picker item under the argument names CornerStylePicker uses: tag is the id, name the label. */
fun BodyShapePickerItem(tag: String, name: String, icon: Int): BodyShapePickerItem = BodyShapePickerItem(icon, tag, name)

@Composable
fun ShapeInfoButton(label: String, onClick: () -> Unit) = SelectorAction(label, onClick)

/** DrawItem with its header action before its items, as the pickers hand them. */
@Composable
fun DrawItem(
    title: @Composable () -> Unit, headerAction: (@Composable () -> Unit)?, itemModifier: Modifier, defaultExpanded: Boolean,
    description: String?, items: List<BodyShapePickerItem>, selectedItem: String?, onItemSelected: (String) -> Unit,
) = DrawItem(title, items, headerAction, itemModifier, defaultExpanded, description, selectedItem) { it?.let(onItemSelected) }

object DrawItem {
    @Composable
    fun draw(
        title: @Composable () -> Unit, headerAction: (@Composable () -> Unit)?, itemModifier: Modifier, defaultExpanded: Boolean,
        description: String?, items: List<BodyShapePickerItem>, selectedItem: String?, onItemSelected: (String?) -> Unit,
    ) = DrawItem(title, items, headerAction, itemModifier, defaultExpanded, description, selectedItem, onItemSelected)
}
