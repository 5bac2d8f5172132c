// Stands for androidx.compose.foundation.text.KeyboardOptions made through its $default constructor from Java, which
// can't pass its inline-class arguments: capitalization, autoCorrectEnabled, keyboardType and imeAction by their
// values, showKeyboardOnFocus, and the mask (a set bit leaves that argument unspecified: 1, 2, 4, 8, then 32 for
// showKeyboardOnFocus). options is the real one.
package textfield

import androidx.compose.foundation.text.KeyboardOptions as Options
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, showKeyboardOnFocus: Boolean?, mask: Int) {
    val options: Options = Options(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)[capitalization],
        autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrectEnabled,
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
            KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)[keyboardType],
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next,
            ImeAction.Done)[imeAction],
        showKeyboardOnFocus = if (mask and 32 != 0) null else showKeyboardOnFocus,
    )
}
