/*
 * Maps four light/dark pairs, each turned into one colour for the current theme, onto the focused,
 * unfocused and error slots of the outlined field colours.
 */
package app.ui2

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import app.theme.AppColors
import app.theme.CompleteColor

/**
 * The outlined text field colours of the review form (ReviewUtils): the app's content, border,
 * placeholder and error pairs, each resolved for the current theme.
 */
@Composable
fun appTextFieldColors(): TextFieldColors {
    // Content also colours the cursor, the focused border and the focused label. Focus therefore
    // changes only the border (from border to content) and the label (from placeholder to
    // content).
    val content = ComposeUiHelpers.resolveTextColor(CompleteColor(AppColors.contentLight, AppColors.contentDark))
    val border = ComposeUiHelpers.resolveTextColor(CompleteColor(AppColors.borderLight, AppColors.borderDark))
    val placeholder = ComposeUiHelpers.resolveTextColor(CompleteColor(AppColors.placeholderLight, AppColors.placeholderDark))
    val error = ComposeUiHelpers.resolveTextColor(CompleteColor(AppColors.errorLight, AppColors.errorDark))
    // Slots not named here keep the library defaults.
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = content,
        unfocusedTextColor = content,
        cursorColor = content,
        focusedBorderColor = content,
        unfocusedBorderColor = border,
        focusedPlaceholderColor = placeholder,
        unfocusedPlaceholderColor = placeholder,
        focusedLabelColor = content,
        unfocusedLabelColor = placeholder,
        errorBorderColor = error,
        errorTextColor = error,
    )
}
