/*
 * One of four frames in this package with the same structure for EventPipelineStage.emit, together
 * with D, J and R.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resume frame for EventPipelineStage.emit, which it re-enters with itself.
 */
public final class ResultContinuationC extends ContinuationImpl {
    /**
     * Receives the value passed when the frame is resumed.
     */
    public Object result;
    public final EventPipelineStage owner;
    public int label;

    public ResultContinuationC(EventPipelineStage owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit on, low bits kept: label 2 becomes Integer.MIN_VALUE + 2; repeating the OR
        // changes nothing.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
