// Stands for androidx.compose.ui.text.font.FontStyle.equals-impl0 (a(x, y) = the two packed styles are equal).
package J1

object u_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}
