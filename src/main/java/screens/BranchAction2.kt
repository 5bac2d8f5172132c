/*
 * Holds the arguments for one later call to either WebViewContent or ReviewsScreenUI; the Composer
 * is supplied only when invoke runs. Each public constructor fixes the branch (0 for the web view,
 * 1 for reviews) and packs its own parameters into the shared generic slots. A slot can therefore
 * hold a different type in each branch, and invoke casts them back in the matching order. The
 * first two changed values pass through b_2.E, the first after being ORed with 1; changedThird
 * goes through unchanged.
 */
package screens

import androidx.compose.runtime.Composer
import K0.b_2
import W0.q_2
import activity.main.coroutines.MainScaffoldController
import app.model2.KiabiEnvironmentEntity
import app.ui2.ReviewsScreenUI
import deeplink.DeviceInfoProvider
import result.Result

/**
 * Slot names fit neither branch exactly: for example, onRedirect holds shouldRedirectNavigation in
 * branch 0 but onReportClick in branch 1.
 */
class BranchAction2 private constructor(
    private val branch: Int,
    private val host: Any?,
    private val url: String,
    private val flag: Boolean,
    private val reviews: Any?,
    private val onLoad: Any?,
    private val onRedirect: Any?,
    private val onPageStarted: Any?,
    private val onDisagree: Any?,
    private val onAddReview: Any?,
    private val extra: Any?,
    private val auxiliary: Any?,
    private val changed: Int,
    private val changedSecond: Int,
    private val changedThird: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Branch 0 stores the reviews lambda in reviews, onDisagree in onDisagree and onAddReview in
     * onAddReview, while extra and auxiliary hold the environment and device-info provider.
     */
    constructor(
        host: q_2,
        url: String,
        shouldRedirectNavigation: (String?) -> Boolean,
        onPageStarted: (String?) -> Unit,
        extra: KiabiEnvironmentEntity?,
        auxiliary: DeviceInfoProvider?,
        flag: Boolean,
        onLoad: () -> Unit,
        onDisagree: (Any?) -> Unit,
        reviews: (Any?) -> Unit,
        onAddReview: () -> Unit,
        changed: Int,
        changedSecond: Int,
        changedThird: Int,
    ) : this(
        0,
        host, url, flag, reviews, onLoad, shouldRedirectNavigation, onPageStarted, onDisagree, onAddReview, extra,
        auxiliary,
        changed, changedSecond, changedThird,
    )

    /**
     * Branch 1 stores reviewsRes in reviews, onClickBack in extra and onImageReviewClick in
     * auxiliary; invoke's casts depend on this layout.
     */
    constructor(
        host: MainScaffoldController,
        url: String,
        flag: Boolean,
        reviewsRes: Result<*>,
        onLoadMode: () -> Unit,
        onReportClick: (Any?) -> Unit,
        onAgreeClick: (Any?) -> Unit,
        onDisagreeClick: (Any?) -> Unit,
        onAddReviewClicked: () -> Unit,
        onClickBack: () -> Unit,
        onImageReviewClick: (Any?, Any?) -> Unit,
        changed: Int,
        changedSecond: Int,
        changedThird: Int,
    ) : this(
        1, host, url, flag, reviewsRes, onLoadMode, onReportClick, onAgreeClick, onDisagreeClick, onAddReviewClicked,
        onClickBack, onImageReviewClick,
        changed, changedSecond, changedThird,
    )

    override fun invoke(composer: Composer, updateFlags: Int) {
        when (branch) {
            0 -> {
                val updatedChanged = b_2.E(changed or 1)
                val updatedChangedSecond = b_2.E(changedSecond)
                WebViewContent(
                    host as q_2,
                    url,
                    onRedirect as (String?) -> Boolean,
                    onPageStarted as (String?) -> Unit,
                    extra as KiabiEnvironmentEntity?,
                    auxiliary as DeviceInfoProvider?,
                    flag,
                    onLoad as () -> Unit,
                    onDisagree as (Any?) -> Unit,
                    reviews as (Any?) -> Unit,
                    onAddReview as () -> Unit,
                    composer,
                    updatedChanged,
                    updatedChangedSecond,
                    changedThird,
                )
            }
            else -> {
                val updatedChanged = b_2.E(changed or 1)
                val updatedChangedSecond = b_2.E(changedSecond)
                // The cast order must mirror the second constructor's slot assignment, or the
                // wrong lambdas reach the screen.
                ReviewsScreenUI(
                    host as MainScaffoldController,
                    url,
                    flag,
                    reviews as Result<*>,
                    onLoad as () -> Unit,
                    onRedirect as (Any?) -> Unit,
                    onPageStarted as (Any?) -> Unit,
                    onDisagree as (Any?) -> Unit,
                    onAddReview as () -> Unit,
                    extra as () -> Unit,
                    auxiliary as (Any?, Any?) -> Unit,
                    composer,
                    updatedChanged,
                    updatedChangedSecond,
                    changedThird,
                )
            }
        }
    }
}
