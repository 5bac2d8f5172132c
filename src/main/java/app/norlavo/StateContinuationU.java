/*
 * Resume frame for LookupHelper.finishLookup, which takes only this frame as its argument.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuationU extends ContinuationImpl {
    public LookupHelper helper;
    public Object result;
    public final LookupHelper owner;
    public int label;

    public StateContinuationU(LookupHelper lookupHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lookupHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resume, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.finishLookup(this);
    }
}
