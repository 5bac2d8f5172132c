/*
 * On resumption, stores the value in result, sets label's sign bit and calls the owning
 * SuspendSwitch's invoke again with null and itself.
 */
package app.remote;

/**
 * Resumption state object for a SuspendSwitch.
 */
public final class ClearContinuation extends Ne.c_2 {
    public Object result;
    public int label;
    public final SuspendSwitch owner;

    public ClearContinuation(SuspendSwitch owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
