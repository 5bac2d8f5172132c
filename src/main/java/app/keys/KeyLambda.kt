package app.keys

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState

/**
 * The slide between the filter list and one opened filter (kind 5, the only one used): opening a
 * filter (the opened name is set) slides in from the right, going back slides in from the left.
 */
class KeyLambda(val kind: Int, val openedFilter: MutableState<String>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val transition = scope as AnimatedContentTransitionScope<String>
        val opening = transition.targetState != ""
        return if (opening) {
            slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
        } else {
            slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
        } as ContentTransform
    }
}
