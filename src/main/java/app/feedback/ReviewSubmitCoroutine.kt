/*
 * A suspend step run with a coroutine scope receiver: when the rating flag is true, it animates
 * the scroll state to its maximum offset at that moment, otherwise it returns without scrolling.
 */
package app.feedback

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ReviewSubmitCoroutine(
    private val ratingFlag: MutableState<Boolean>,
    private val listState: ScrollState
){

    suspend operator fun CoroutineScope.invoke() {
        if (ratingFlag.value) {
            // scrolls to the end of the content
            listState.animateScrollTo(listState.maxValue)
        }
    }
}
