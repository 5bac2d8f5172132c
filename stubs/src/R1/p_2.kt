// Stands for the statics of androidx.compose.ui.unit.TextUnitType (a value class over a Long):
// a(first, second) = TextUnitType.equals-impl0(first, second).
package R1

object p_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
