/*
 * Coroutine step that writes each Result it is invoked with into the view model's size state.
 * invoke stores the Result on a fresh instance through e, then g casts it back, sets it and
 * returns Unit without suspending.
 */
package app.sizing;

import Y7.h6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.Result;

public final class CollectEventCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    public final OptimalSizeViewModel viewModel;
    public Object event;

    public CollectEventCoroutine(kotlin.coroutines.Continuation continuation, OptimalSizeViewModel optimalSizeViewModel) {
        super(2, continuation);
        this.viewModel = optimalSizeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        CollectEventCoroutine startedLambdaSuspendFunction1 = new CollectEventCoroutine(continuation, this.viewModel);
        // The Result is stored on the new instance, so each invocation carries its own event and
        // never overwrites another's.
        startedLambdaSuspendFunction1.event = obj;
        return startedLambdaSuspendFunction1;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        this.viewModel.getSizeState().setValue((Result) this.event);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Result throws ClassCastException here, before any state
        // changes.
        return ((CollectEventCoroutine) e((kotlin.coroutines.Continuation) obj2, (Result) obj)).g(Unit.INSTANCE);
    }
}
