/*
 * Resume frame for ValueHelper.readValue, which takes only this frame as its argument.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public ValueHelper helper;
    public Object result;
    public final ValueHelper owner;
    public int label;

    public ValueContinuation(ValueHelper valueHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = valueHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resume, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return owner.readValue(this);
    }
}
