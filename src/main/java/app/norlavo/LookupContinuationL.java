/*
 * Resume frame for LookupHelper.lookupStep, which is re-entered with only this frame as its
 * argument.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuationL extends ContinuationImpl {
    public LookupHelper helper;
    public Object result;
    public final LookupHelper owner;
    public int label;

    public LookupContinuationL(LookupHelper lookupHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lookupHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resume while keeping the state in the low bits, so label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.lookupStep(this);
    }
}
