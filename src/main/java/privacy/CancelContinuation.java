package privacy;

import kotlin.coroutines.Continuation;
import Ne.c_2;

/**
 * Resume frame for FlowCollectorWrapper.collect. It re-enters collect with itself, so execution
 * picks up at the saved label.
 */
public final class CancelContinuation extends c_2 {
    public Object result;
    public int label;
    public final FlowCollectorWrapper this$0;

    public CancelContinuation(FlowCollectorWrapper flowCollector, Continuation continuation) {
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
