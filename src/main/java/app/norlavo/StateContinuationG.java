/*
 * Resume frame for StateHelper.saveState, which takes only this frame as its argument.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuationG extends ContinuationImpl {
    public StateHelper helper;
    public Object result;
    public final StateHelper owner;
    public int label;

    public StateContinuationG(StateHelper stateHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit on, low bits kept, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.saveState(this);
    }
}
