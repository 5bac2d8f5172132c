// Stands for a boxed androidx.compose.ui.graphics.Color (value = its packed ULong bits).
package graphics

class PackedColor(@JvmField val value: Long)
