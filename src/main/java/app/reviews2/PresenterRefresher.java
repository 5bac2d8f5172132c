/*
 * Handles each Result delivered to ReviewsViewModel. e stores the incoming Result in value on a
 * new instance, and g publishes it to uiState, fills reviewSummary once from its statistics, and
 * requests another page when the page reports zero elements. Every result reaches uiState, whether
 * it succeeded or failed.
 */
package app.reviews2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Ne.i_2;

import app.model2.PageInfo;
import app.model2.ReviewListEntity;
import app.ui2.TaskUtils;
import app.ui2.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.Result;

public final class PresenterRefresher extends i_2 implements Function2<Object, Object, Object> {
    public final ReviewsViewModel this$0;
    public Object value;

    public PresenterRefresher(Continuation continuation, ReviewsViewModel reviewsViewModel) {
        super(2, continuation);
        this.this$0 = reviewsViewModel;
    }

    @Override
    public final Continuation e(Continuation continuation, Object obj) {
        PresenterRefresher presenterRefresher = new PresenterRefresher(continuation, this.this$0);
        presenterRefresher.value = obj;
        return presenterRefresher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Result result = (Result) obj;
        return ((PresenterRefresher) e((Continuation) obj2, result)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        Result result = (Result) this.value;
        ReviewsViewModel reviewsViewModel = this.this$0;
        // This runs before the checks below, so observers see every result, including failures.
        reviewsViewModel.uiState.setValue(result);
        // Only the first result's statistics are kept.
        if (reviewsViewModel.reviewSummary == null) {
            // If this result has no value or no statistics, reviewSummary stays null and the next
            // result is checked again.
            ReviewListEntity reviewListEntity = (ReviewListEntity) ViewUtils.getValueOrNull(result);
            reviewsViewModel.reviewSummary = reviewListEntity != null ? reviewListEntity.getStatistics() : null;
        }
        ReviewListEntity reviewListEntity2 = (ReviewListEntity) ViewUtils.getValueOrNull(result);
        if (reviewListEntity2 != null) {
            PageInfo pageInfo = reviewListEntity2.getPageInfo();
            // Only a page that reports totalElements of exactly 0 triggers loadNextPage. A missing
            // pageInfo or a failed result loads nothing more.
            if (pageInfo != null && pageInfo.totalElements == 0L) {
                reviewsViewModel.loadNextPage();
            }
        }
        return Unit.INSTANCE;
    }
}
