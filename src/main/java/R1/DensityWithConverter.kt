/*
 * A Compose Density with fixed density and font scale that hands sp-to-dp conversion to the
 * supplied FontScaleConverter. If the converter maps 10 sp to 12 dp, toDp returns 12.dp.
 */
package R1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

data class DensityWithConverter(
    override val density: Float, override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {

    /**
     * Any unit other than Sp, such as Em, throws.
     */
    override fun TextUnit.toDp(): Dp {
        // Only Sp values convert; toSp marks its result with the same unit.
        if (type != TextUnitType.Sp) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        return Dp(converter.convertSpToDp(value))
    }

    override fun Dp.toSp(): TextUnit =
        TextUnit(converter.convertDpToSp(value), TextUnitType.Sp)

}
