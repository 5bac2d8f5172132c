package app.reviews2

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.model2.PaginationInfo
import app.model2.ReviewListEntity
import result.SuccessResult
import app.ui2.MainScaffoldPreview
import app.ui2.ReviewsScreenContent
import app.utils.NoOpFun

/**
 * This preview uses an empty list, null statistics and zero pagination, so only the fixed header
 * items render.
 */
@Preview(showBackground = true)
@Composable
private fun ReviewsScreenPreview() {
    MainScaffoldPreview {
        // All callbacks are no-ops because the preview has no view model.
        ReviewsScreenContent(
            showAllReviews = false,
            reviewsState = SuccessResult(ReviewListEntity(emptyList(), null, PaginationInfo(0L, 0L))),
            onBackClick = ::NoOpFun,
            onAgreeClick = ::NoOpFun,
            onDisagreeClick = ::NoOpFun,
            onReportClick = ::NoOpFun,
            onAddReviewClicked = ::NoOpFun,
            onLoadMore = ::NoOpFun,
            onImageReviewClick = ::NoOpFun,
        )
    }
}
