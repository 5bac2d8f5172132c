package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.model2.ErrorEventType
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import bodyshape.BodyShapePickerItem
import com.lorvavo.kiabi.R

// Pieces the account and optimal size forms (HeightInput, GenderSelector, RangeSelector) are built
// from.

/** The form's resources under the names the forms use. */
object Res {
    object string {
        val tg_height: Int = R.string.tg_height
        val tg_gender_title: Int = R.string.tg_gender_title
        val tg_gender_female: Int = R.string.tg_gender_female
        val tg_gender_male: Int = R.string.tg_gender_male
        val tg_gender_tip: Int = R.string.tg_gender_tip
    }

    object drawable {
        val ic_female: Int = R.drawable.ic_female
        val ic_male: Int = R.drawable.ic_male
    }
}

/** A title slot in the title style (titleContent with the text as receiver). */
@Composable
@JvmName("titleContentOf")
internal fun String.titleContent(): @Composable () -> Unit = titleContent(this)

/** A title slot in the subtitle style, for the compact forms. */
@Composable
@JvmName("subtitleContentOf")
internal fun String.subtitleContent(): @Composable () -> Unit = subtitleContent(this)

/** A colour pair from its light and dark colours. */
internal operator fun ColorToken.invoke(light: Color, dark: Color): CompleteColor = CompleteColor(light, dark)

/** The session type's JSON string (the library keeps jsonValue private; toJson() writes it). */
internal val ErrorEventType.stringValue: String get() = toJson().asString

/** The header action of a form section: a text button. */
@Composable
fun ActionContent(onAction: () -> Unit) {
    TextButton(onClick = onAction) { Text("Edit") }
}

/** The header action of a choice section; it reads "Edit" once something is selected. */
@Composable
fun SelectorAction(selected: String?, onAction: () -> Unit) {
    TextButton(onClick = onAction) { Text(if (selected == null) "Select" else "Edit") }
}

/**
 * A section with a title, an optional header action and an optional description over its content.
 */
@Composable
fun EditorFieldLayout(
    modifier: Modifier,
    placeholder: String?,
    title: @Composable () -> Unit,
    trailingContent: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            title()
            trailingContent?.invoke()
        }
        if (placeholder != null) Text(placeholder)
        content()
    }
}

/** A value of range, changed by one with - and +; label (when given) names the value. */
@Composable
fun RangeValuePicker(
    enabled: Boolean,
    isError: Boolean,
    valueLabel: (Int) -> String,
    range: IntRange,
    value: Int,
    label: String?,
    onValueChanged: (Int) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (label != null) Text(label)
        TextButton(onClick = { onValueChanged(value - 1) }, enabled = enabled && value > range.first) { Text("-") }
        Text(valueLabel(value), color = if (isError) Color.Red else Color.Unspecified)
        TextButton(onClick = { onValueChanged(value + 1) }, enabled = enabled && value < range.last) { Text("+") }
    }
}

/** RangeSelector as the account form calls it: no value yet starts at the range's first value. */
@Composable
fun RangeSelector(
    title: @Composable () -> Unit,
    headerAction: (@Composable () -> Unit)?,
    onValueChanged: (Int) -> Unit,
    range: IntRange,
    selectedValue: Int?,
    enabled: Boolean,
    itemModifier: Modifier,
    unit: String,
) {
    RangeSelector(
        title = title,
        trailingContent = headerAction,
        onValueChanged = onValueChanged,
        range = range,
        value = selectedValue ?: range.first,
        enabled = enabled,
        modifier = itemModifier,
        label = null,
        valueLabel = { "$it $unit" },
    )
}

/**
 * A choice of items (icon and label each); selectedItem and onItemSelected use the items'
 * identifiers. Collapsed, only the title row and the selected item show (every item while none
 * is selected).
 */
@Composable
fun DrawItem(
    title: @Composable () -> Unit,
    items: List<BodyShapePickerItem>,
    headerAction: (@Composable () -> Unit)?,
    itemModifier: Modifier,
    defaultExpanded: Boolean,
    description: String?,
    selectedItem: String?,
    onItemSelected: (String?) -> Unit,
) {
    val expanded = remember { mutableStateOf(defaultExpanded) }
    EditorFieldLayout(Modifier, description, title, headerAction) {
        items.filter { expanded.value || selectedItem == null || it.id == selectedItem }.forEach { item ->
            Row(
                itemModifier.fillMaxWidth().selectable(item.id == selectedItem) {
                    expanded.value = defaultExpanded
                    onItemSelected(item.id)
                },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            ) {
                Image(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(32.dp))
                Text(item.label)
            }
        }
    }
}

/** The seller info dialog's parts: its title, its text and the button that closes it. */
@Composable
fun SellerDialogTitle() {
    Text("Seller")
}

@Composable
fun SellerDialogText() {
    Text("This product is sold and shipped by a marketplace seller.")
}

@Composable
fun SellerDialogConfirmButton(visible: MutableState<Boolean>) {
    TextButton(onClick = { visible.value = false }) { Text("OK") }
}

/** The account properties the event model keeps out of its extras. */
internal val com.datadog.android.rum.model.ViewEvent.Account.Companion.reservedKeys: Array<String>
    get() = arrayOf("id", "name")

/** A picker item under the argument names the forms use: resId is the icon, identifier the id. */
fun BodyShapePickerItem(resId: Int, label: String, identifier: String): BodyShapePickerItem =
    BodyShapePickerItem(icon = resId, id = identifier, label = label)

/** A form section: EditorFieldLayout under the name the year picker uses (header text as description). */
@Composable
fun FormSection(
    modifier: Modifier,
    headerText: String?,
    heading: @Composable () -> Unit,
    action: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    EditorFieldLayout(modifier, headerText, heading, action, content)
}

/**
 * The year field: digits only, at most four; a complete year after currentYear shows as an error.
 */
@Composable
fun YearField(
    focusRequester: FocusRequester,
    currentYear: Int,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
) {
    val year = value.text.toIntOrNull()
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.text.length <= 4 && it.text.all(Char::isDigit)) onValueChange(it) },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        enabled = enabled,
        isError = value.text.length == 4 && year != null && year > currentYear,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/** Clears the field's value; shown only while there is text to clear. */
@Composable
fun ClearValueButton(value: TextFieldValue, onClick: () -> Unit) {
    if (value.text.isNotEmpty()) TextButton(onClick = onClick) { Text("Clear") }
}
