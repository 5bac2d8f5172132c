/*
 * Captures a long scrollable view as a series of view-sized tiles. It works out how many pages
 * cover the content, then scrolls to each page from the far end back to the start, waits for a
 * frame and hands each tile to the recorder. A pause flag shared through the consent bridge is
 * checked after every tile. If it is set, the remaining pages are kept in pendingCapture so they
 * can run later. Once the last tile is done or an error occurs, the saved app bar and scroll state
 * are restored and cleared.
 */
package app.norlavo

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import app.editor.ConsentBridge
import platform.ViewScroller
import app.scroll.ViewScrollPosition
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.math.ceil

internal class ScrollCapture(
    val recorder: RecommendationItem,
    val viewScroller: ViewScroller,
    val pauseStateSetter: ConsentBridge
) {

    val appBarHandler = AppBarHandler()

    var appBarHandler_: AppBarScrollState? = null

    var savedScrollState: Triple<*, *, *>? = null

    var savedScrollState_: (suspend () -> Unit)? = null

    /**
     * Read on first use. The bridge's updateCallback must be an AtomicBoolean, or the cast throws.
     */
    val pauseFlag: Lazy<AtomicBoolean> = lazy { pauseStateSetter.updateCallback as AtomicBoolean }
    val capturingFlag get() = pauseFlag
    /**
     * Delegates to savedScrollState_, so both names read and write the same field; the same holds
     * for scrollReference and appBarHandler_.
     */
    var pendingCapture by this::savedScrollState_
    var initialScroll: ViewScrollPosition? = null
    var scrollReference by this::appBarHandler_
    val errorHandler get() = recorder
    val scroller get() = viewScroller

    suspend operator fun invoke(target: LongScrollState) = scrollToTarget(target)

    suspend fun startCapture(snapshotStartScroll: Point, recordingConfig: RecordingConfig) {
        val availableScroll = if (recordingConfig is LongHorizontalScrollState) {
            recordingConfig.view.width
        } else {
            recordingConfig.view.height
        }
        val availableToScroll = if (recordingConfig is LongHorizontalScrollState) {
            snapshotStartScroll.x
        } else {
            snapshotStartScroll.y
        }
        val initialPageHeight = availableScroll
        val totalHeight = availableToScroll

        // Adds one page for the visible area to the pages needed for the start offset. For
        // example, a view height of 1000 and a y offset of 2500 give ceil(3500 / 1000) = 4 pages.
        val totalPagesCount = ceil((totalHeight + initialPageHeight).toFloat() / initialPageHeight.toFloat()).toInt()
        val scrollId = UUID.randomUUID().toString()

        this.scrollAndCaptureTiles(
            currentPageIndex = 0,
            totalPagesCount = totalPagesCount,
            availableScroll = availableScroll,
            availableToScroll = availableToScroll,
            scrollId = scrollId,
            recordingConfig = recordingConfig,
        )
    }

    suspend fun scrollAndCaptureTiles(
        currentPageIndex: Int,
        totalPagesCount: Int,
        availableScroll: Int,
        availableToScroll: Int,
        scrollId: String,
        recordingConfig: RecordingConfig,
    ) {
        try {
            // The loop variable shadows the parameter and starts from it, so a resumed call
            // continues at the first page not yet captured.
            for (currentPageIndex in currentPageIndex until totalPagesCount) {
                // last screen is scrolled back to the start of the view
                val scroll = if (currentPageIndex == totalPagesCount - 1) {
                    0
                } else {
                    // With 4 pages, a page size of 1000 and a limit of 2500, the offsets are 2500,
                    // 2000 and 1000, and the last page is 0, so the capture walks back toward the
                    // start.
                    minOf((totalPagesCount - (currentPageIndex + 1)) * availableScroll, availableToScroll)
                }

                val snapshotStartScroll = when (recordingConfig) {
                    is LongHorizontalScrollState -> Point(scroll, 0)
                    else -> Point(0, scroll)
                }

                scrollAndCaptureTile(
                    recordingConfig = recordingConfig,
                    scrollId = scrollId,
                    snapshotStartScroll = snapshotStartScroll,
                    currentPageIndex = currentPageIndex,
                    totalPagesCount = totalPagesCount,
                )
                // Checked after each tile. Returning here skips restoreScrollPosition, so the app
                // bar and scroll state stay in place for the resumed run.
                if ((pauseStateSetter.updateCallback as AtomicBoolean).get()) {
                    // Keeps the remaining pages so the capture can go on once resumed
                    savedScrollState_ = {
                        scrollAndCaptureTiles(
                            currentPageIndex + 1,
                            totalPagesCount,
                            availableScroll,
                            availableToScroll,
                            scrollId,
                            recordingConfig,
                        )
                    }
                    return
                }
            }
        } catch (t: Throwable) {
            // yield throws if the coroutine was cancelled, so a cancelled capture is not reported
            // to the recorder as an error.
            yield()
            recorder.onError(t)
        }

        restoreScrollPosition()
    }

    /**
     * Restores the app bar on the handler's dispatcher only if the saved state and both weakly
     * held views still exist. It then scrolls the saved view back to the saved point and clears
     * both fields, so a second call does nothing.
     */
    suspend fun restoreScrollPosition() {
        val appBarState = appBarHandler_
        val appBarView = appBarState?.appBarLayout?.get()
        val contentView = appBarState?.scrollContainer?.get()
        if (appBarState != null && appBarView != null && contentView != null) {
            withContext(appBarHandler.dispatcher) {
                appBarHandler.restoreAppBar(appBarView, contentView, appBarState)
            }
        }
        appBarHandler_ = null
        savedScrollState?.let {
            // The saved triple holds a weak view reference as its second item and the point to
            // return to as its third.
            val scrollPoint = it.third as Point?

            if (scrollPoint != null) {
                (it.second as WeakReference<View?>).get()?.scrollTo(scrollPoint.x, scrollPoint.y)
            }
        }
        savedScrollState = null
    }

    suspend fun scrollAndCaptureTile(
        recordingConfig: RecordingConfig,
        scrollId: String,
        snapshotStartScroll: Point,
        currentPageIndex: Int,
        totalPagesCount: Int,
    ) {
        val scrollViewToScrollX = recordingConfig.view
        scrollViewToScrollX.scrollTo(snapshotStartScroll.x, snapshotStartScroll.y)

        // Waits for the next animation frame so the new scroll position is drawn
        suspendCancellableCoroutine<Unit> { continuation ->
            val onFrame = Runnable { continuation.resume(Unit) }
            // Removing the posted runnable on cancellation stops a stale frame callback from
            // resuming a continuation that was already cancelled.
            continuation.invokeOnCancellation { scrollViewToScrollX.removeCallbacks(onFrame) }
            scrollViewToScrollX.postOnAnimation(onFrame)
        }

        val visibleRect = Rect()
        // Measured after the frame wait, so the rectangle reflects the view at its new scroll
        // position.
        recordingConfig.view.getGlobalVisibleRect(visibleRect)

        val captureScroll = ScrollView(
            scrollId,
            snapshotStartScroll,
            visibleRect,
            currentPageIndex,
            totalPagesCount,
            recordingConfig,
        )
        // Each tile carries the shared scrollId together with its page index and the page count.
        recorder.recordTile(captureScroll)
    }
}
