package app.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui2.ComposeUiHelpers

/**
 * The trailing icon of the store search field: while [query] is not empty, a clear button that
 * empties the field through [onValueChange] and resets the searched text in [state]; nothing
 * otherwise.
 */
class SearchTrailingIcon(
    private val query: String,
    private val onValueChange: (String) -> Unit,
    private val state: MutableState<String>,
    private val palette: ColorTheme,
) {
    @Composable
    operator fun invoke() {
        if (query.isEmpty()) return
        IconButton(onClick = {
            onValueChange("")
            state.value = ""
        }) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette)),
            )
        }
    }
}
