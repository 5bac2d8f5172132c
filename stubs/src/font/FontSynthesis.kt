// Stands for androidx.compose.ui.text.font.FontSynthesis's static side: areEqual(a, b) = equals-impl0 on the
// packed values; value = its packed value (None 0, Weight 1, Style 2, All 65535; internal in Compose).
package font

object FontSynthesis {
    @JvmStatic
    fun areEqual(a: Int, b: Int): Boolean = a == b
}

val androidx.compose.ui.text.font.FontSynthesis.value: Int
    get() = when (this) {
        androidx.compose.ui.text.font.FontSynthesis.Weight -> 1
        androidx.compose.ui.text.font.FontSynthesis.Style -> 2
        androidx.compose.ui.text.font.FontSynthesis.All -> 65535
        else -> 0
    }
