/*
 * Lays out a single-line search field centred in a full-width padded box. The field is controlled:
 * it shows the query passed in and reports edits only through onValueChange, so its text changes
 * only when the caller recomposes this with a new query. The placeholder and leading icon come
 * from ContentSlotLambda kinds 0 and 1. The trailing icon comes from SearchTrailingIcon, which
 * gets the same query, handler and state.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.search.SearchTrailingIcon
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.CornerSizes
import app.theme.Dimens
import app.ui2.ComposeUiHelpers

/**
 * Holds only constructor values. The requester must be the FocusRequester the caller later calls
 * requestFocus on, because that call throws IllegalStateException if the requester is not attached
 * to a composed node.
 */
class SearchFieldContent(
    private val modifier: Modifier,
    private val palette: ColorTheme,
    private val requester: FocusRequester,
    private val query: String,
    private val onValueChange: (String) -> Unit,
    private val state: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        // The caller's modifier applies to the outer box only; the field itself starts from a
        // fresh Modifier.
        Box(
            modifier = modifier.fillMaxWidth().padding(Dimens.fieldPadding),
            contentAlignment = Alignment.Center
        ) {
            // The field's background is painted in CircleShape, apart from the RoundedCornerShape
            // passed as shape. Both borders are transparent, so no outline shows in either focus
            // state, and the text and leading icon use the same primary-text pair whether focused
            // or not.
            OutlinedTextField(
                value = query, onValueChange = onValueChange,
                modifier = Modifier.background(
                    ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.fieldBackgroundLight, ColorToken.fieldBackgroundDark, palette)), CircleShape)
                    .fillMaxWidth().focusRequester(requester),
                placeholder = { ContentSlotLambda(palette, 0)() },
                leadingIcon = { ContentSlotLambda(palette, 1)() },
                trailingIcon = { SearchTrailingIcon(query, onValueChange, state, palette)() },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {}),
                singleLine = true,
                shape = RoundedCornerShape(CornerSizes.searchField),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette)),
                    unfocusedTextColor = ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette)),
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    focusedLeadingIconColor = ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette)),
                    unfocusedLeadingIconColor = ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark, palette))
                )
            )
        }
    }
}
