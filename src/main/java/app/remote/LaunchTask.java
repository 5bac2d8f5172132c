package app.remote;

import activity.main.coroutines.ActionWrapper;

public final class LaunchTask implements hf.i_2 {
    public final int mode;
    public final hf.s0_2 scope;

    public LaunchTask(hf.s0_2 stateFlow, int i) {
        this.mode = i;
        this.scope = stateFlow;
    }

    @Override
    public final Object b(hf.j collector, kotlin.coroutines.Continuation continuation) {
        // Mode 0 uses ActionWrapper code 23; every other mode, negative included, uses
        // SuspendSwitch code 26. Either way COROUTINE_SUSPENDED is returned, regardless of what
        // scope.b returns.
        switch (this.mode) {
            case 0:
                this.scope.b(new ActionWrapper(collector, 23), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.scope.b(new SuspendSwitch(collector, 26), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
