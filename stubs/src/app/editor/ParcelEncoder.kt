// Stands for androidx.compose.ui.platform.EncodeHelper (internal in Compose: the Parcel writer that
// AndroidClipboardManager uses to store span styles): encodeByte/encodeFloat write one value,
// encodeTextUnit writes the unit type (0 unspecified, 1 sp, 2 em) and then, if specified, its value.
package app.editor

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class ParcelEncoder {
    @JvmField
    var parcel: Parcel = Parcel.obtain()

    fun encodeByte(value: Byte) = parcel.writeByte(value)

    fun encodeFloat(value: Float) = parcel.writeFloat(value)

    fun encodeTextUnit(unit: TextUnit) {
        val type = unit.type
        val code: Byte = when (type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        encodeByte(code)
        if (type != TextUnitType.Unspecified) encodeFloat(unit.value)
    }
}
