/*
 * Maps an input by a fixed index. Even indices cast it to Number and return its Int value or its
 * negation. Odd indices ignore it and pass an even-indexed companion instance to I_2.f or I_2.h.
 */
package app.navigation2

import animation.I_2

class TransitionLambda(
    private val index: Int,
) : Function1<Any, Any> {
    override fun invoke(transition: Any): Any {
        return when (index) {
            0 -> (transition as Number).toInt()
            1 -> I_2.f(identityInt)
            // For example, index 2 with an input of 40 returns -40. A non-Number input throws
            // ClassCastException.
            2 -> -(transition as Number).toInt()
            3 -> I_2.h(negatedInt)
            4 -> -(transition as Number).toInt()
            5 -> I_2.f(negatedIntOffset)
            6 -> (transition as Number).toInt()
            else -> I_2.h(identityIntOffset)
        }
    }

    companion object {
        val identityInt = TransitionLambda(0)
        val enterTransitionSelector = TransitionLambda(1)
        val negatedInt = TransitionLambda(2)
        val exitTransitionSelector = TransitionLambda(3)
        val negatedIntOffset = TransitionLambda(4)
        val enterSlideSelector = TransitionLambda(5)
        val identityIntOffset = TransitionLambda(6)
        val exitSlideSelector = TransitionLambda(7)
    }
}
