package activity.main.coroutines;

import app.ui2.TaskUtils;

import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity;

import Me.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserveMainNavigation extends Ne.SuspendLambda implements Function2 {

    public final MainActivity activity;

    public ObserveMainNavigation(MainActivity activity, Le.Continuation completion) {
        super(2, (Le.Continuation)completion);
        this.activity = activity;
    }

    @Override
    public final Le.Continuation create(Le.Continuation completion, Object value) {
        return (Le.Continuation)(new ObserveMainNavigation(this.activity, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwIfFailure sees the result first, before the call below runs. There is no suspension
        // point here, and Unit is always returned.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(result);

        ef.A_2.x(
                androidx.lifecycle.Z_2.h(this.activity),
                null,
                null,
                (Function2)(new ResumedFlowLauncher(this.activity, (Le.Continuation)null)),
                3
        );
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ObserveMainNavigation)this.create((Le.Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
    }
}
