// Stands for androidx.compose.ui.text.font.FontStyle's static side: areEqual(a, b) = equals-impl0 on the
// packed values (Normal 0, Italic 1).
package font

object FontStyle {
    @JvmStatic
    fun areEqual(a: Int, b: Int): Boolean = a == b
}
