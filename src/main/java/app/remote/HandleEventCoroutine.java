/*
 * A two-argument suspend lambda whose invoke builds a fresh instance holding the first argument in
 * event and runs its body once. The body calls TaskUtils.throwIfFailure on the incoming result,
 * casts event to a FlowCollector and returns Unit without emitting anything.
 */
package app.remote;

import app.ui2.TaskUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HandleEventCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    public Object event;

    public HandleEventCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each call makes a new instance with 2 as the int argument, so the receiver's own event
        // is never overwritten.
        HandleEventCoroutine coroutine = new HandleEventCoroutine(2, continuation);
        coroutine.event = obj;
        return coroutine;
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before event is touched, so a failure passed in stops the body here.
        TaskUtils.throwIfFailure(result);
        // A null event passes this cast; any non-FlowCollector object throws ClassCastException.
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) this.event;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        HandleEventCoroutine coroutine = (HandleEventCoroutine) e(continuation, flowCollector);
        Unit unit = Unit.INSTANCE;
        // Starts the body with Unit as the resume value; the returned value is discarded and
        // invoke returns Unit itself.
        coroutine.g(unit);
        return unit;
    }
}
