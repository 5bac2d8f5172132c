/*
 * On resumption, stores the value in result, sets label's sign bit and re-enters the owning
 * SuspendSwitch's invoke with null and itself.
 */
package app.remote;

public final class LoadContinuation extends Ne.c_2 {
    public Object result;
    public int label;
    public final SuspendSwitch owner;

    public LoadContinuation(SuspendSwitch owner, kotlin.coroutines.Continuation continuation) {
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
