/*
 * Resumption state for b_2.c, keeping the pointer scope, the touch-slop detector, the last result
 * and the label between suspensions.
 */
package gesture;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import touch.TouchSlopDetector;

public final class ScrollContinuation extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public TouchSlopDetector channel;
    public Object result;
    public int label;

    public ScrollContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption so b_2.c restores from this object and not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.b_2.c(null, null, this);
    }
}
