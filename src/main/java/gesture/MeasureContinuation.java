/*
 * Resumption state for PointerGestures.awaitGesture, keeping the pointer scope, the event pass,
 * the last result and the label between suspensions.
 */
package gesture;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;

public final class MeasureContinuation extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public PointerEventPass pass;
    public Object result;
    public int label;

    public MeasureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so awaitGesture restores from this object and
        // not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return PointerGestures.awaitGesture(null, null, this);
    }
}
