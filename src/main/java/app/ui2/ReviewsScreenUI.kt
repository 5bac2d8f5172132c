package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model2.ReviewEntity
import app.model2.ReviewListEntity
import result.Result

/**
 * The reviews screen ([ReviewsScreenContent]) in the lowered form a restart lambda calls it (screens.BranchAction2):
 * the host and the product's url (which the screen does not read), whether every review shows, the reviews, the
 * callbacks, then Composer and changed flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ReviewsScreenUI(
    host: MainScaffoldController, url: String, showAllReviews: Boolean, reviewsState: Result<*>, onLoadMore: () -> Unit,
    onReportClick: (Any?) -> Unit, onAgreeClick: (Any?) -> Unit, onDisagreeClick: (Any?) -> Unit, onAddReviewClicked: () -> Unit,
    onClickBack: () -> Unit, onImageReviewClick: (Any?, Any?) -> Unit, composer: Composer, changed: Int, changed1: Int, changed2: Int,
) {
    val body: @Composable () -> Unit = {
        ReviewsScreenContent(
            showAllReviews, reviewsState as Result<ReviewListEntity>, onClickBack, onAgreeClick, onDisagreeClick, onReportClick,
            onAddReviewClicked, onLoadMore, onImageReviewClick as (ReviewEntity, Int) -> Unit,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
