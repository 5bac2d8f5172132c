/*
 * Same structure as the C, J and R frames: result takes the value passed on resume and label the
 * state number.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resume frame for EventPipelineStage.emit, re-entered with this frame.
 */
public final class ResultContinuationD extends ContinuationImpl {
    public Object result;
    public final EventPipelineStage owner;
    public int label;

    public ResultContinuationD(EventPipelineStage owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resume, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // emit gets null for its value argument; its return, which may be a suspension marker, is
        // returned unchanged.
        return owner.emit(null, this);
    }
}
