/*
 * Resume frame for ScrollCapture.scrollAndCaptureTiles; its public fields are slots for that
 * method's saved values and flags.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object firstValue;
    public int flagA;
    public int flagB;
    public int flagC;
    public int flagD;
    public ScrollCapture helper;
    public final ScrollCapture owner;
    public Object result;
    public Object secondValue;
    public ScrollCapture source;
    public int label;

    public FetchContinuation(ScrollCapture owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 3 becomes Integer.MIN_VALUE + 3,
        // which marks this call as a resume; repeating the OR changes nothing.
        this.label |= Integer.MIN_VALUE;
        return owner.scrollAndCaptureTiles(0, 0, 0, 0, null, null, this);
    }
}
