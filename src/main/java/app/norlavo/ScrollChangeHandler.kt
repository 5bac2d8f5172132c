/*
 * Acts as a view callback chosen by kind. Kind 0 detaches the owner's scroll listener. Any other
 * kind records the view's scroll offsets and emits a ScrollEvent through the owner's debouncer
 * when they differ from the stored reference position.
 */
package app.norlavo

import android.view.View

internal class ScrollChangeHandler(
    private val kind: Int,
    private val owner: ScrollObserver,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> view.viewTreeObserver.removeOnScrollChangedListener(owner)
            else -> {
                val obs: ViewDebouncer = owner
                obs.currentScrollY = view.scrollY
                obs.currentScrollX = view.scrollX
                // The first scroll sets the start time, and elapsed time is measured from it; for
                // example, a start of 1000 and a current time of 1250 gives 250 ms.
                if (obs.lastTimestamp == 0L) {
                    obs.lastTimestamp = System.currentTimeMillis()
                }
                val newX = obs.currentScrollX
                val newY = obs.currentScrollY
                // The deltas use frameCount and retryCount as the stored X and Y references, and
                // this method never updates those two fields.
                val dx = newX - obs.frameCount
                val dy = newY - obs.retryCount
                // Only emit when the scroll position actually moved
                if (dx != 0 || dy != 0) {
                    val now = System.currentTimeMillis()
                    val event = ScrollEvent(obs, dx, dy, now - obs.lastTimestamp, newX, newY)
                    obs.debouncer.emit(event)
                }
            }
        }
    }
}
