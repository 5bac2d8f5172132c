/*
 * Provides a preview of the reviews screen that uses an empty successful review list and no-op
 * callbacks. It also holds a small class that stands in for fixed composable lambdas. Each
 * instance picks its body from its kind: kind 3 renders that preview, and every other kind renders
 * a 12 dp spacer. The class implements both the lazy-item function shape and the plain composable
 * function shape. The item form ignores its scope and forwards to the plain form, which runs the
 * chosen body with the caller's composer and change flags.
 */
package app.reviews2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import app.model2.PaginationInfo
import app.model2.ReviewListEntity
import result.SuccessResult
import app.ui2.MainScaffoldPreview
import app.ui2.ReviewsScreenContent
import app.utils.NoOpFun

@Preview(showBackground = true)
@Composable
private fun ReviewsScreenPreview() {
    MainScaffoldPreview {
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

/**
 * The reviews list's fixed composable lambdas, as TextStyles keeps them: the list's spacer items and
 * this file's preview.
 */
class ReviewPreviewLambda private constructor(private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit, (Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invoke(composer, changed)

    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 3 differs, so the three spacer instances below all draw the same 12 dp gap.
        val body: @Composable () -> Unit = if (kind == 3) ({ ReviewsScreenPreview() }) else ({ Spacer(Modifier.height(12.dp)) })
        // The composable lambda is cast to the two-argument function type so that it can be called
        // directly with the given composer and change flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        @JvmField val ITEM_SPACER_0 = ReviewPreviewLambda(0)
        @JvmField val ITEM_SPACER_1 = ReviewPreviewLambda(1)
        @JvmField val ITEM_SPACER_2 = ReviewPreviewLambda(2)
        /**
         * This instance is the one whose body is the screen preview defined above.
         */
        @JvmField val PREVIEW_SCAFFOLD = ReviewPreviewLambda(3)
    }
}
