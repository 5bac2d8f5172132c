/*
 * Resumption state for a SuspendSwitch: g stores the value, sets label's sign bit and calls invoke
 * with null and itself.
 */
package app.remote;

public final class SaveContinuation extends Ne.c_2 {
    public Object result;
    public int label;
    public final SuspendSwitch owner;

    public SaveContinuation(SuspendSwitch owner, kotlin.coroutines.Continuation continuation) {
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
