// Stands for androidx.compose.material3.SwipeToDismissBoxState under a readable name; anchoredState.offset is its
// current offset (requireOffset(), NaN before the first layout), read through floatValue().
package app.lambdas

import androidx.compose.material3.SwipeToDismissBoxState

typealias NodeHolder = SwipeToDismissBoxState

class AnchoredOffset(private val state: SwipeToDismissBoxState) {
    val offset: OffsetValue get() = OffsetValue(runCatching { state.requireOffset() }.getOrDefault(Float.NaN))
}

class OffsetValue(private val value: Float) {
    fun floatValue(): Float = value
}

val SwipeToDismissBoxState.anchoredState: AnchoredOffset get() = AnchoredOffset(this)
