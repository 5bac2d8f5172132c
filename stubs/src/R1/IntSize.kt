// Stands for androidx.compose.ui.unit.IntSize built from its packed Long (width in the high 32 bits, height
// in the low 32); the packed constructor is internal, so the two halves go to the public IntSize(width, height).
package R1

@Suppress("FunctionName")
fun IntSize(packedValue: Long): androidx.compose.ui.unit.IntSize =
    androidx.compose.ui.unit.IntSize((packedValue shr 32).toInt(), packedValue.toInt())
