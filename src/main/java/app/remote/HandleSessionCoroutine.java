/*
 * A two-argument suspend lambda that stores its first argument in session on a fresh instance and
 * runs the body once. The body calls TaskUtils.throwIfFailure on the result, casts session to a
 * FlowCollector and finishes with Unit, emitting nothing.
 */
package app.remote;

import app.ui2.TaskUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HandleSessionCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    public Object session;

    public HandleSessionCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        // A new instance is created per call with 2 passed to the constructor, leaving this one
        // unchanged.
        HandleSessionCoroutine coroutine = new HandleSessionCoroutine(2, continuation);
        coroutine.session = obj;
        return coroutine;
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked first, so a failure handed in as result is dealt with before session is read.
        TaskUtils.throwIfFailure(result);
        // null passes the cast; an object that is not a FlowCollector throws ClassCastException.
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) this.session;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        HandleSessionCoroutine coroutine = (HandleSessionCoroutine) e(continuation, flowCollector);
        Unit unit = Unit.INSTANCE;
        // The body runs immediately with Unit, and invoke returns Unit whatever the body gives
        // back.
        coroutine.g(unit);
        return unit;
    }
}
