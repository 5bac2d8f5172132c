/*
 * A Flow over a MutableStateFlow that, depending on mode, wraps the downstream collector in an
 * ActionWrapper or a SuspendSwitch and collects the state flow into it.
 */
package app.remote;

import activity.main.coroutines.ActionWrapper;

public final class LaunchTask implements kotlinx.coroutines.flow.Flow<Object> {
    public final int mode;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> scope;

    public LaunchTask(kotlinx.coroutines.flow.MutableStateFlow<Object> stateFlow, int i) {
        this.mode = i;
        this.scope = stateFlow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Only 0 selects the ActionWrapper; every other value, such as 1 or -5, takes the default
        // branch.
        switch (this.mode) {
            case 0:
                this.scope.collect(new ActionWrapper(collector, 23), continuation);
                // A StateFlow's collect never completes normally, so its return value is not
                // inspected and COROUTINE_SUSPENDED is returned directly.
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.scope.collect(new SuspendSwitch(collector, 26), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
