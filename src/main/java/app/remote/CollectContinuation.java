package app.remote;

import activity.main.coroutines.ActionWrapper;

public final class CollectContinuation extends Ne.c_2 {
    public Object result;
    public int label;
    public final ActionWrapper owner;

    public CollectContinuation(ActionWrapper owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Only the top bit changes; label 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
