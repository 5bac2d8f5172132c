// Stand for androidx.compose.foundation.text.KeyboardOptions (e0_2) and KeyboardActions (d0_2), the text field's
// keyboard settings as app.textfield.TextFieldContent hands them on (app.editor holds relocated Compose text code).
package app.editor

typealias e0_2 = androidx.compose.foundation.text.KeyboardOptions
typealias d0_2 = androidx.compose.foundation.text.KeyboardActions
