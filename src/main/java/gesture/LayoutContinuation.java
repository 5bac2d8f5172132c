/*
 * Resumption state for TapGestures.awaitTap: the pointer scope, a transform function, the last
 * result and the progress label survive each suspension here.
 */
package gesture;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class LayoutContinuation extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public Function1 transform;
    public Object result;
    public int label;

    public LayoutContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume bit tells awaitTap to restore from this object and to ignore the null and
        // zero arguments.
        this.label |= Integer.MIN_VALUE;
        return TapGestures.awaitTap(null, 0L, null, this);
    }
}
