/*
 * Resume frame for ComponentHolder.storeStatistics, re-entered with null as its first argument;
 * holder and the EventState helper are slots for saved values.
 */
package app.norlavo;

import app.instrumentation.ComponentHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import state.EventState;

public final class StateContinuationK extends ContinuationImpl {
    public ComponentHolder holder;
    public EventState helper;
    public Object result;
    public final ComponentHolder owner;
    public int label;

    public StateContinuationK(ComponentHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state in the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.storeStatistics(null, this);
    }
}
