/*
 * Checks readiness statuses as a two-argument suspend function. invoke makes a fresh instance
 * bound to the status through create, then runs its body at once with Unit, so each call returns a
 * Boolean directly.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import store.readiness.ReadinessStatus;

import kotlin.ResultKt;

/**
 * Suspend predicate that is true only when the received readiness status is COMPLETED (the
 * onboarding's wait for completion); it never suspends.
 */
public final class CompletionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The status bound by create; invokeSuspend compares it by reference to COMPLETED, so a null
     * status gives false.
     */
    public Object result;

    public CompletionCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CompletionCheck completionCheck = new CompletionCheck(2, continuation);
        completionCheck.result = obj;
        return completionCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompletionCheck) create((ReadinessStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any comparison is made.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(((ReadinessStatus) this.result) == ReadinessStatus.COMPLETED);
    }
}
