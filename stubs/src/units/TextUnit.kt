// Stands for androidx.compose.ui.unit.TextUnit's static side: Unspecified, and areEqual = equals-impl0.
package units

object TextUnit {
    val Unspecified: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified

    @JvmStatic
    fun areEqual(a: androidx.compose.ui.unit.TextUnit, b: androidx.compose.ui.unit.TextUnit): Boolean = a == b
}
