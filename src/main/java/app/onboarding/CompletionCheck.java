package app.onboarding;

import continuation.Continuation;

import coroutineimpl.SuspendLambda;

import coroutinestate.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import progress.StepState;

import app.ui2.TaskUtils;

/**
 * Suspend predicate that is true only when the received step state is COMPLETED; it never
 * suspends.
 */
public final class CompletionCheck extends SuspendLambda implements Function2 {
    public Object result;

    public CompletionCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        CompletionCheck completionCheck = new CompletionCheck(2, continuation);
        completionCheck.result = obj;
        return completionCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so the state stored in result is never shared between
        // calls.
        return ((CompletionCheck) create((Continuation) obj2, (StepState) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        return Boolean.valueOf(((StepState) this.result) == StepState.COMPLETED);
    }
}
