// Stand-in: the enter/exit transition node whose spec and offset lambdas the tree copies (animation.OffsetAnimationLambda,
// TransitionColorLambda; foundation keeps the node internal): its enter and exit transitions, the alignment it
// starts from and the one it ends at.
package animation

import androidx.compose.ui.Alignment

class TransitionImpl(
    @JvmField val enter: androidx.compose.animation.EnterTransition,
    @JvmField val exit: androidx.compose.animation.ExitTransition,
    @JvmField val startAlignment: Alignment?,
    private val end: () -> Alignment?,
) {
    fun endAlignment(): Alignment? = end()
}
