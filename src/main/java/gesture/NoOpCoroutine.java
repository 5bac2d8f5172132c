package gesture;

import continuation.Continuation;

import coroutineimpl.SuspendLambda;

import coroutinestate.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui2.TaskUtils;

/**
 * Ignores its converter argument and completes at once. The only effect is rethrowing a failed
 * resume value.
 */
public final class NoOpCoroutine extends SuspendLambda implements Function2 {
    public NoOpCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Always arity 2, whatever arity the creating instance had.
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpCoroutine) create((Continuation) obj2, (FloatConverter) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
