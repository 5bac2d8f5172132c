// font.ColorFilterProvider stands for androidx.compose.ui.text.font.FontStyle's static side:
// styleEquals(a, b) = equals-impl0 on the packed values (Normal 0, Italic 1), a FontStyle read as its value.
package font

object ColorFilterProvider {
    fun styleEquals(a: Int, b: Int): Boolean = a == b

    fun styleEquals(a: Int, b: androidx.compose.ui.text.font.FontStyle): Boolean = a == b.value

    fun styleEquals(a: androidx.compose.ui.text.font.FontStyle, b: Int): Boolean = a.value == b
}
