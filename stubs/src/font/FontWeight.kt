// font.FontWeight stands for androidx.compose.ui.text.font.FontWeight; compareWeight = compareTo,
// FontWeight.BoldThreshold = W600 (the weight from which Compose synthesizes bold on Android).
package font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight

fun androidx.compose.ui.text.font.FontWeight.compareWeight(other: androidx.compose.ui.text.font.FontWeight): Int = compareTo(other)

val androidx.compose.ui.text.font.FontWeight.Companion.BoldThreshold: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.W600
