/*
 * Resume frame for LookupHelper.loadJson; the value passed on resume goes into result and the
 * state number into label.
 */
package app.norlavo;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupJsonContinuation extends ContinuationImpl {
    public LookupHelper helper;
    public Object result;
    public int label;
    public final LookupHelper owner;

    public LookupJsonContinuation(LookupHelper lookupHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lookupHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit on, low bits kept: label 2 becomes Integer.MIN_VALUE + 2, and a second OR
        // leaves it unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.loadJson(this);
    }
}
