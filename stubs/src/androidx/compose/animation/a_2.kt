// Stands for androidx.compose.animation.AnimatedContentKt (merged static holder): c(enter, exit) = enter togetherWith exit.
package androidx.compose.animation

object a_2 {
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
