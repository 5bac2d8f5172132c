/*
 * Launches a coroutine that runs StartedContextLauncherKt.collectInteractions with the activity
 * and the stored context. The coroutine goes into the scope that androidx.lifecycle.Z_2.h gives
 * for the main activity. The job itself finishes right after that launch, so it never waits for
 * the collection to end.
 */
package activity.main.coroutines;

import android.content.Context;

import app.ui2.TaskUtils;

import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartMainActivityJob extends Ne.i_2 implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public final Context context;

    public StartMainActivityJob(MainActivity activity, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation completion, Object value) {
        // The CoroutineScope argument is ignored; each copy carries only the activity, the context
        // and the new completion.
        return new StartMainActivityJob(this.activity, this.context, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((StartMainActivityJob) e((kotlin.coroutines.Continuation) p1, (kotlinx.coroutines.CoroutineScope) p0)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(outcome);
        MainActivity mainActivity = this.activity;
        // The lambda's scope argument is not read; its continuation is passed on so
        // collectInteractions can suspend inside the launched coroutine.
        ef.A_2.x(androidx.lifecycle.Z_2.h(mainActivity), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> StartedContextLauncherKt.collectInteractions(mainActivity, this.context, (kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
