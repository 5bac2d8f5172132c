/*
 * Resume frame for StateHelper.loadState, which takes only this frame as its argument.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuationF extends ContinuationImpl {
    public StateHelper helper;
    public Object result;
    public final StateHelper owner;
    public int label;

    public StateContinuationF(StateHelper stateHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resume, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return owner.loadState(this);
    }
}
