package app.maintenance2;

import K0.Z_2;

import Y7.h6_2;

import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity;

import ef.A_2;
import ef.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that only launches MaintenanceLifecycleLauncher and returns at once, without
 * suspending itself.
 */
public final class MaintenanceCheckCoroutine extends Ne.i_2 implements Function2 {
    public final Z_2 state;
    public final MaintenanceActivity activity;

    public MaintenanceCheckCoroutine(MaintenanceActivity maintenanceActivity, Z_2 parcelableSnapshotMutableState, Le.a_2 continuation) {
        super(2, continuation);
        this.activity = maintenanceActivity;
        this.state = parcelableSnapshotMutableState;
    }

    @Override
    public final Le.a_2 e(Le.a_2 continuation, Object obj) {
        // Each start gets a fresh instance holding the same activity and state.
        return new MaintenanceCheckCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object g(Object obj) {
        Me.a_2 coroutineSingletons = Me.a_2.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        final MaintenanceActivity maintenanceActivity = this.activity;
        final Z_2 parcelableSnapshotMutableState = this.state;
        // starts the check in the activity's lifecycle scope
        A_2.x(androidx.lifecycle.Z_2.h(maintenanceActivity), null, null, new MaintenanceLifecycleLauncher(maintenanceActivity, parcelableSnapshotMutableState, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        // Builds a fresh instance bound to the scope and runs its body straight away with Unit.
        return ((MaintenanceCheckCoroutine) e((Le.a_2) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}
