/*
 * Coroutine body that starts the maintenance check for a MaintenanceActivity and its MutableState.
 * invoke builds a fresh copy through e with the given continuation and runs g at once. g passes
 * A_2.x a lambda that creates a MaintenanceLifecycleLauncher and calls its launch, then returns
 * Unit.
 */
package app.maintenance2;

import androidx.compose.runtime.MutableState;

import Y7.h6_2;

import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity;

import ef.A_2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaintenanceCheckCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final MaintenanceActivity activity;

    public MaintenanceCheckCoroutine(MaintenanceActivity maintenanceActivity, MutableState parcelableSnapshotMutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = maintenanceActivity;
        this.state = parcelableSnapshotMutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        return new MaintenanceCheckCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        // The fields are copied into final locals so the lambda captures the activity and state
        // themselves. Each run of the lambda builds a new launcher from them.
        final MaintenanceActivity maintenanceActivity = this.activity;
        final MutableState parcelableSnapshotMutableState = this.state;
        // starts the check in the activity's lifecycle scope
        A_2.x(androidx.lifecycle.Z_2.h(maintenanceActivity), null, null, (scope, continuation) -> new MaintenanceLifecycleLauncher(maintenanceActivity, parcelableSnapshotMutableState).launch(continuation), 3);
        // Unit is returned whatever the A_2.x call returns, so g never reports suspension to its
        // caller.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument only fits the Function2 signature. e ignores it and copies just the
        // activity and state.
        return ((MaintenanceCheckCoroutine) e((kotlin.coroutines.Continuation) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}
