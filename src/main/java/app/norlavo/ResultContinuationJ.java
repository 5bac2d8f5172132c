/*
 * Same shape as the C, D and R frames; only the owner and the two state fields are kept.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resume frame for EventPipelineStage.emit.
 */
public final class ResultContinuationJ extends ContinuationImpl {
    public Object result;
    public final EventPipelineStage owner;
    public int label;

    public ResultContinuationJ(EventPipelineStage owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit on, low bits kept: label 1 becomes -2147483647, and a second OR leaves it as
        // is.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
