package gesture;

import continuation.Continuation;

import coroutineimpl.ContinuationImpl;

import pointer.AwaitPointerScope;
import pointer.PointerPass;

public final class MeasureContinuation extends ContinuationImpl {
    public AwaitPointerScope scope;
    public PointerPass pass;
    public Object result;
    public int label;

    public MeasureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so awaitGesture continues from the saved label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return PointerGestures.awaitGesture(null, null, this);
    }
}
