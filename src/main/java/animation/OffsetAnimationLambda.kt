/*
 * Computes per-state layout targets for the enter/exit transition held in a TransitionImpl,
 * starting from a packed size. Mode 0 gives the target size and mode 1 gives the extra offset
 * needed when alignment changes during exit. Any other mode gives the slide offset for each state.
 * Visible always maps to the unchanged size or a zero offset, and missing enter or exit parts fall
 * back to those same values.
 */
package animation

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.IntOffset
import units.PackedSize

internal class OffsetAnimationLambda(
    private val it: TransitionImpl,
    private val size: Long,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        return when (mode) {
            0 -> {
                with(it) {
                    PackedSize(
                        when (target as EnterExitState) {
                            EnterExitState.PreEnter ->
                                enter.data.change?.transform?.invoke(PackedSize(size))?.value ?: size
                            EnterExitState.Visible -> size
                            EnterExitState.PostExit ->
                                exit.data.change?.transform?.invoke(PackedSize(size))?.value ?: size
                        }
                    )
                }
            }
            1 -> {
                val state = target as EnterExitState
                var offset = 0L
                // An offset is only computed when both alignments exist and differ. Otherwise the
                // result stays at the zero offset 0L.
                if (it.startAlignment != null && it.endAlignment() != null &&
                    it.startAlignment != it.endAlignment()
                ) {
                    when (state) {
                        EnterExitState.PreEnter, EnterExitState.Visible -> Unit
                        // Only PostExit is adjusted. The content is measured at the exit target
                        // size, and the delta between where the end and start alignments place it
                        // becomes the offset.
                        EnterExitState.PostExit -> {
                            val change = it.exit.data.change
                            if (change != null) {
                                val targetSize = change.transform(PackedSize(size)).value
                                val endAlignmentOffset = it.endAlignment()!!.align(
                                    size, targetSize, LayoutDirection.Ltr
                                )
                                val startAlignmentOffset = it.startAlignment!!.align(
                                    size, targetSize, LayoutDirection.Ltr
                                )
                                offset = IntOffset.delta(endAlignmentOffset, startAlignmentOffset)
                            }
                        }
                    }
                }
                IntOffset(offset)
            }
            else -> {
                val state = target as EnterExitState
                // Both offsets are computed on every call, although only one is used for a given
                // state. A missing animation part gives 0L, so the content does not slide.
                val enterOffset = it.enter.data.animation?.offset?.invoke(PackedSize(size))?.value ?: 0L
                val exitOffset = it.exit.data.animation?.offset?.invoke(PackedSize(size))?.value ?: 0L
                IntOffset(
                    when (state) {
                        EnterExitState.PreEnter -> enterOffset
                        EnterExitState.Visible -> 0L
                        EnterExitState.PostExit -> exitOffset
                    }
                )
            }
        }
    }
}
