package app.sizing;

import Y7.h6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.Result;

/**
 * Forwards each collected Result into the view model's mutableProductState.
 */
public final class CollectEventCoroutine extends Ne.i_2 implements Function2 {
    public final OptimalSizeViewModel viewModel;
    public Object event;

    public CollectEventCoroutine(Le.a_2 continuation, OptimalSizeViewModel optimalSizeViewModel) {
        super(2, continuation);
        this.viewModel = optimalSizeViewModel;
    }

    @Override
    public final Le.a_2 e(Le.a_2 continuation, Object obj) {
        CollectEventCoroutine startedLambdaSuspendFunction1 = new CollectEventCoroutine(continuation, this.viewModel);
        // The collected value arrives as obj and is kept for the single run of g.
        startedLambdaSuspendFunction1.event = obj;
        return startedLambdaSuspendFunction1;
    }

    @Override
    public final Object g(Object obj) {
        Me.a_2 coroutineSingletons = Me.a_2.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        this.viewModel.mutableProductState.k((Result) this.event);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the collected value is not a Result.
        return ((CollectEventCoroutine) e((Le.a_2) obj2, (Result) obj)).g(Unit.INSTANCE);
    }
}
