/*
 * Picks the animation spec for a transition segment. Mode 0 reads the change part and other modes
 * read the animation part of the enter or exit transition. PreEnter-to-Visible uses the enter
 * data, Visible-to-PostExit uses the exit data, and other segments use a default.
 */
package animation

import transition.SegmentState

internal class TransitionColorLambda(
    private val it: TransitionImpl,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        return when (mode) {
            0 -> {
                with(target as SegmentState) {
                    when {
                        isTransition(EnterExitState.PreEnter, EnterExitState.Visible) -> {
                            it.enter.data.change?.spec
                        }
                        isTransition(EnterExitState.Visible, EnterExitState.PostExit) -> {
                            it.exit.data.change?.spec
                        }
                        else -> AnimationSpecs.defaultChangeSpec
                    } ?: AnimationSpecs.defaultChangeSpec
                }
            }
            else -> {
                with(target as SegmentState) {
                    when {
                        isTransition(EnterExitState.PreEnter, EnterExitState.Visible) -> {
                            // Here each branch supplies its own default. The fallback applies when
                            // either the animation part or its spec is null.
                            it.enter.data.animation?.spec ?: AnimationSpecs.defaultColorSpec
                        }
                        isTransition(EnterExitState.Visible, EnterExitState.PostExit) -> {
                            it.exit.data.animation?.spec ?: AnimationSpecs.defaultColorSpec
                        }
                        else -> AnimationSpecs.defaultColorSpec
                    }
                }
            }
        }
    }
}
