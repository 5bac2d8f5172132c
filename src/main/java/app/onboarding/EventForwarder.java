/*
 * Forwards each received Result to the owning view model's environmentUseCases.handle as a suspend
 * lambda. invoke builds a copy bound to the event through create and runs its body at once, which
 * returns Unit without suspending.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.Result;

import app.ui2.TaskUtils;

public final class EventForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    /**
     * View model whose environmentUseCases receives every event; create passes it on to each copy.
     */
    public final OnboardingViewModel owner;

    public EventForwarder(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventForwarder eventForwarder = new EventForwarder(owner, continuation);
        eventForwarder.event = obj;
        return eventForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventForwarder) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before the event is handled.
        TaskUtils.throwOnFailure(obj);
        Result result = (Result) this.event;
        // handle is called directly here, so an exception it throws propagates out of invoke.
        this.owner.environmentUseCases.handle(result);
        return Unit.INSTANCE;
    }
}
