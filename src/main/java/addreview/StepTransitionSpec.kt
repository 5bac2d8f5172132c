/*
 * Chooses by kind between three unrelated callbacks: the slide animation between survey steps, a
 * Double consumer that only checks its type, and a reader of a review list's total page count.
 */
package addreview

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import app.model2.ReviewListEntity
import switches.SwitchLambda

class StepTransitionSpec(
    private val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? = when (kind) {
        0 -> {
            // Al cambiar de paso, la entrada y la salida se deslizan según el sentido del cambio
            val scope = it as AnimatedContentTransitionScope<SurveyStep>
            // SurveyStep is compared by declaration order, so going from step 1 to step 2 gives a
            // negative result and takes the forward pair. Equal or backward moves use the second
            // pair, where the leaving content slides out by the full width. Every slide lasts 250
            // ms.
            if (scope.initialState
                    .compareTo(scope.targetState) < 0
            ) slideInHorizontally(
                tween(250),
                // Function1Adapter kind 14: the offset as given (in from the right).
                { fullWidth: Int -> fullWidth },
            ) togetherWith slideOutHorizontally(
                tween(250),
                SwitchLambda(28),
            ) else slideInHorizontally(
                tween(250),
                SwitchLambda(29),
            ) togetherWith slideOutHorizontally(
                tween(250),
                { fullWidth: Int -> fullWidth },
            )
        }

        1 -> {
            // The argument must be a Double or the cast throws, and the value is otherwise unused.
            it as Double
            Unit
        }

        else -> ((it as ReviewListEntity).pageInfo.totalPages)
    }
}
