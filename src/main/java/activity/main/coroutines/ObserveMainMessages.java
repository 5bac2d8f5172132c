/*
 * Coroutine lambda that, when run, calls ef.A_2.x with a value derived from the activity by Z_2.h.
 * The nested lambda it passes calls ResumedTaskLauncherKt.MutableSharedFlowAccessor for that
 * activity. Each invoke creates a new instance via e and runs it with Unit, and g finishes by
 * returning Unit without suspending itself.
 */
package activity.main.coroutines;

import app.ui2.TaskUtils;

import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserveMainMessages extends Ne.i_2 implements Function2<Object, Object, Object> {

    /**
     * Captured at construction and copied into each new instance made by e.
     */
    public final MainActivity activity;

    public ObserveMainMessages(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, (kotlin.coroutines.Continuation)completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation completion, Object value) {
        return (kotlin.coroutines.Continuation)(new ObserveMainMessages(this.activity, completion));
    }

    @Override
    public final Object g(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(result);

        // The nested lambda drops its first argument and hands MutableSharedFlowAccessor the
        // activity plus its own continuation argument.
        ef.A_2.x(
                androidx.lifecycle.Z_2.h(this.activity),
                null,
                null,
                (Function2<Object, Object, Object>) (scope, continuation) -> ResumedTaskLauncherKt.MutableSharedFlowAccessor(this.activity, (kotlin.coroutines.Continuation) continuation),
                3
        );
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value argument never affects the run, because e discards it.
        return ((ObserveMainMessages)this.e((kotlin.coroutines.Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
    }
}
