package callables;

import app.distribution.ActivityLifecycleTracker;
import app.distribution.ResultProducer;

/**
 * One producer class for several background calls; kind picks the body. Kind 16 looks up the
 * tracker's activity of the class in argument (ActivityLifecycleTracker.getActivityAsync).
 */
public final class SwitchCallable implements ResultProducer {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public SwitchCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 16:
                return ((ActivityLifecycleTracker) owner).getActivityOfType((Class) argument);
            default:
                throw new IllegalStateException("No producer for kind " + kind);
        }
    }
}
