// Stands for androidx.compose.ui.text.input.VisualTransformation (the text field's display transformation, as
// app.textfield.TextFieldContent hands it to app.common.InputTextField).
package D

typealias f_2 = androidx.compose.ui.text.input.VisualTransformation
