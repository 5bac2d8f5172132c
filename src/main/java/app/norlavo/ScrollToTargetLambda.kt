package app.norlavo

import android.graphics.Point
import logging.Logger2
import app.scroll.ViewScrollPosition
import kotlinx.coroutines.yield
import java.lang.ref.WeakReference

/**
 * Clears the pause flag, stores the initial scroll position of the target view and then scrolls it
 * along the axis that matches its type. A failure is passed on to the error handler.
 */
internal suspend fun ScrollCapture.scrollToTarget(targetView: LongScrollState): Result<Unit> {
    return runCatching {
        pauseFlag.value.set(false)
        val view = targetView.getView()
        // The weak reference lets the stored start position outlive the view without keeping the
        // view alive.
        initialScroll = ViewScrollPosition(WeakReference(view), Point(view.scrollX, view.scrollY))

        val reference = scroller.scrollAppBar(targetView)
        scrollReference = reference

        // Keep only the axis along which the target scrolls
        val currentView = targetView.getView()
        // Combined horizontal-vertical targets are handled like vertical ones, keeping only Y.
        val scrollTo = when (targetView) {
            is LongVerticalHorizontalScrollState -> Point(0, currentView.scrollY)
            is LongVerticalScrollState -> Point(0, currentView.scrollY)
            is LongHorizontalScrollState -> Point(currentView.scrollX, 0)
        }

        if (scrollTo.x >= 0 && scrollTo.y >= 0) {
            startCapture(scrollTo, targetView)
        } else {
            // Negative coordinates cannot be scrolled to
            Logger2(null).log("Unable to determine target scroll coordinates")
        }
    }.onFailure {
        // yield throws if the coroutine was cancelled, so the error handler is skipped then.
        yield()
        errorHandler.onError(it)
    }
}
