// Stands for androidx.compose.material3.CheckboxColors as Java builds it (its constructor takes Colors, which Java
// can't pass): the twelve packed colours in the constructor's order; colors() = the real CheckboxColors.
package D0

import androidx.compose.material3.CheckboxColors
import androidx.compose.ui.graphics.Color

class O(
    private val checkedCheckmark: Long, private val uncheckedCheckmark: Long, private val checkedBox: Long,
    private val uncheckedBox: Long, private val disabledCheckedBox: Long, private val disabledUncheckedBox: Long,
    private val disabledIndeterminateBox: Long, private val checkedBorder: Long, private val uncheckedBorder: Long,
    private val disabledBorder: Long, private val disabledUncheckedBorder: Long, private val disabledIndeterminateBorder: Long,
) {
    fun colors(): CheckboxColors = CheckboxColors(
        c(checkedCheckmark), c(uncheckedCheckmark), c(checkedBox), c(uncheckedBox), c(disabledCheckedBox),
        c(disabledUncheckedBox), c(disabledIndeterminateBox), c(checkedBorder), c(uncheckedBorder), c(disabledBorder),
        c(disabledUncheckedBorder), c(disabledIndeterminateBorder),
    )

    private fun c(packed: Long) = Color(packed.toULong())
}
