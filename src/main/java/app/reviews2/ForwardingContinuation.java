package app.reviews2;

import kotlin.coroutines.Continuation;
import Ne.c_2;

import privacy.FlowCollectorWrapper;

/**
 * Resume frame for FlowCollectorWrapper.emit. On resumption it re-enters emit with itself,
 * continuing from the saved label.
 */
public final class ForwardingContinuation extends c_2 {
    public Object result;
    public int label;
    public final FlowCollectorWrapper this$0;

    public ForwardingContinuation(FlowCollectorWrapper flowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
