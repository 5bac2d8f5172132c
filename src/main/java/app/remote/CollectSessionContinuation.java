package app.remote;

import activity.main.coroutines.ActionWrapper;

public final class CollectSessionContinuation extends Ne.c_2 {
    public Object result;
    public int label;
    public final ActionWrapper owner;

    public CollectSessionContinuation(ActionWrapper owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // The step bits below the sign bit are kept, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
