package gesture;

import continuation.Continuation;

import coroutinecore.CoroutineScope;

import coroutineimpl.SuspendLambda;

import coroutinestate.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui2.TaskUtils;

/**
 * Coroutine body that resets the owner once and completes without suspending. Its scope argument
 * is ignored.
 */
public final class ResetCoroutine extends SuspendLambda implements Function2 {
    public final ResettableState owner;

    public ResetCoroutine(ResettableState state, Continuation continuation) {
        super(2, continuation);
        this.owner = state;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is dropped, because each copy needs only the owner.
        return new ResetCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        this.owner.reset();
        return Unit.INSTANCE;
    }
}
