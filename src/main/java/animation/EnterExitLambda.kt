/*
 * Maps an enter/exit transition segment or state to an animation spec or a target value, with mode
 * choosing one of four lookups. Modes 0 and 2 take a SegmentState and return the spec of the
 * values part or the size part of the enter or exit transition. Modes 1 and 3 take an
 * EnterExitState and return its alpha or scale target. A missing part falls back to the default
 * spec or 1f.
 */
package animation

import transition.SegmentState

internal class EnterExitLambda(
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        return when (mode) {
            // A PreEnter-to-Visible segment uses the enter spec and a Visible-to-PostExit segment
            // uses the exit spec. Any other segment gets the default.
            0 -> {
                with(target as SegmentState) {
                    when {
                        isTransition(EnterExitState.PreEnter, EnterExitState.Visible) ->
                            enter.data.values?.spec ?: AnimationSpecs.defaultSpec
                        isTransition(EnterExitState.Visible, EnterExitState.PostExit) ->
                            exit.data.values?.spec ?: AnimationSpecs.defaultSpec
                        else -> AnimationSpecs.defaultSpec
                    }
                }
            }
            1 -> {
                when (target as EnterExitState) {
                    // Visible is fully opaque at 1f. A transition without a values part also gives
                    // 1f at its edge, so it neither fades in nor fades out.
                    EnterExitState.PreEnter -> enter.data.values?.alpha ?: 1f
                    EnterExitState.Visible -> 1f
                    EnterExitState.PostExit -> exit.data.values?.alpha ?: 1f
                }
            }
            2 -> {
                with(target as SegmentState) {
                    when {
                        isTransition(EnterExitState.PreEnter, EnterExitState.Visible) ->
                            enter.data.size?.spec ?: AnimationSpecs.defaultSpec
                        isTransition(EnterExitState.Visible, EnterExitState.PostExit) ->
                            exit.data.size?.spec ?: AnimationSpecs.defaultSpec
                        else -> AnimationSpecs.defaultSpec
                    }
                }
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here. A missing size part gives scale 1f, so
                // that state is not scaled.
                when (target as EnterExitState) {
                    EnterExitState.PreEnter -> enter.data.size?.scale ?: 1f
                    EnterExitState.Visible -> 1f
                    EnterExitState.PostExit -> exit.data.size?.scale ?: 1f
                }
            }
        }
    }
}
