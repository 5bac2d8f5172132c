package app.norlavo

import android.view.View
import java.lang.ref.WeakReference

/**
 * Enables the app bar, then shrinks the scroll container by the distance it moved
 * and scrolls its content back by the same amount.
 */
internal suspend fun animateHeight(appBarLayoutView: View, scrollContainerView: View, scrollAnimator: ScrollAnimator): AppBarScrollState {

    // Captured before resizing so the original height can be restored later.
    val scrollState = AppBarScrollState(
        appBarLayout = WeakReference(appBarLayoutView),
        scrollContainer = WeakReference(scrollContainerView),
        initialHeight = scrollContainerView.layoutParams.height
    )
    // Read before enabling the app bar so that diff measures only the shift its layout pass
    // causes.
    val initialYposition = scrollContainerView.y
    scrollAnimator.setAppBarEnabled(appBarLayoutView, true)
    NorlaVoUtils.awaitLayout(appBarLayoutView)
    // For example, a container pushed down 120px loses 120px of height and scrolls its content
    // 120px.
    val diff = (scrollContainerView.y - initialYposition).toInt()
    val layoutParamsInProgress = scrollContainerView.layoutParams
    layoutParamsInProgress.height = scrollContainerView.height - diff
    scrollContainerView.layoutParams = layoutParamsInProgress
    NorlaVoUtils.awaitLayout(scrollContainerView)
    scrollContainerView.scrollBy(0, diff)
    return scrollState
}
