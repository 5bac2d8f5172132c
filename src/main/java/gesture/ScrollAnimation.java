/*
 * Suspend lambda that takes an AnimationScope and passes its AnimatedScroll state, that state's
 * current value and the stored offset to AnimatedScroll.animateTo, then returns Unit. invoke binds
 * the scope through create before running the body.
 */
package gesture;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui2.TaskUtils;

public final class ScrollAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Target passed to animateTo; create copies it into each new instance.
     */
    public final long offset;
    /**
     * Bound by create and read as an AnimationScope, so invoking with another type throws
     * ClassCastException at the cast in invoke.
     */
    public Object scope;

    public ScrollAnimation(long j, Continuation continuation) {
        super(2, continuation);
        this.offset = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScrollAnimation scrollAnimation = new ScrollAnimation(this.offset, continuation);
        scrollAnimation.scope = obj;
        return scrollAnimation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollAnimation) create((AnimationScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        AnimatedScroll animatedScroll = ((AnimationScope) this.scope).state;
        AnimatedScroll.animateTo(animatedScroll, animatedScroll.currentValue, this.offset, 1);
        return Unit.INSTANCE;
    }
}
