/*
 * Suspension frame for ActionWrapper.d: on resume, g stores the outcome, sets the sign bit of
 * label and calls owner.d again with this frame.
 */
package activity.main.coroutines;

public final class FlowContinuation extends Ne.c_2 {
    public final ActionWrapper owner;
    public Object result;
    public int label;

    public FlowContinuation(ActionWrapper owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
