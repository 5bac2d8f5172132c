/*
 * Reacts to a successful product lookup for ReviewsViewModel. e keeps the SuccessResult in value,
 * and g reads the product's code reference, stores it with setProductCode and then calls
 * loadNextPage.
 */
package app.reviews2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Ne.i_2;

import app.model2.ProductEntity;
import app.ui2.TaskUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.SuccessResult;

public final class TitleUpdater extends i_2 implements Function2<Object, Object, Object> {
    public final ReviewsViewModel this$0;
    public Object value;

    public TitleUpdater(Continuation continuation, ReviewsViewModel reviewsViewModel) {
        super(2, continuation);
        this.this$0 = reviewsViewModel;
    }

    @Override
    public final Continuation e(Continuation continuation, Object obj) {
        TitleUpdater titleUpdater = new TitleUpdater(continuation, this.this$0);
        titleUpdater.value = obj;
        return titleUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuccessResult successResult = (SuccessResult) obj;
        return ((TitleUpdater) e((Continuation) obj2, successResult)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        // The value must be a ProductEntity. Any other type fails this cast with
        // ClassCastException.
        String codeRef = ((ProductEntity) ((SuccessResult) this.value).getValue()).getCodeRef();
        ReviewsViewModel reviewsViewModel = this.this$0;
        // The code is stored first, so it is already set when loadNextPage runs.
        reviewsViewModel.setProductCode(codeRef);
        reviewsViewModel.loadNextPage();
        return Unit.INSTANCE;
    }
}
