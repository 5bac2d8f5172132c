package app.remote;

public final class FetchContinuation extends Ne.c_2 {
    public Object result;
    public int label;
    public final SuspendSwitch owner;

    public FetchContinuation(SuspendSwitch owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Only the sign bit is set; the low 31 bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
