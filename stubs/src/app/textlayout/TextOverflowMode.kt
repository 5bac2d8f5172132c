// Stands for androidx.compose.ui.text.style.TextOverflow's equals-impl0 under a readable name: an
// overflow value (its Int) compared with another.
package app.textlayout

object TextOverflowMode {
    @JvmStatic fun matches(overflow: Int, other: Int): Boolean = overflow == other
}
