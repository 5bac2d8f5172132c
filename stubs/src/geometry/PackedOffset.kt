// Stands for a boxed androidx.compose.ui.geometry.Offset (packedValue = its packed x/y bits).
package geometry

class PackedOffset(@JvmField val packedValue: Long)
