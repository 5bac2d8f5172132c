/*
 * Two-argument suspend lambda over a CoroutineScope that calls reset on its ResettableState each
 * time it runs, finishing with Unit without suspending.
 */
package gesture;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui2.TaskUtils;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State to reset; create hands this same instance to each new coroutine, so every run resets
     * this one object.
     */
    public final ResettableState owner;

    public ResetCoroutine(ResettableState state, Continuation continuation) {
        super(2, continuation);
        this.owner = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption, in which case reset is not reached.
        TaskUtils.throwOnFailure(obj);
        this.owner.reset();
        return Unit.INSTANCE;
    }
}
