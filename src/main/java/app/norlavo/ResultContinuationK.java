/*
 * Resume frame for ComponentHolder.loadStoredStatus, which takes only this frame as its argument.
 */
package app.norlavo;

import app.instrumentation.ComponentHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationK extends ContinuationImpl {
    public Object result;
    public final ComponentHolder owner;
    public int label;

    public ResultContinuationK(ComponentHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resume and keeps the state in the low bits, so label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.loadStoredStatus(this);
    }
}
