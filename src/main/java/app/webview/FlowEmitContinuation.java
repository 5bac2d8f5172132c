/*
 * Lets StateMachineCollector.emit continue after suspension. invokeSuspend keeps the result, sets
 * the top bit of resultLabel, and calls emit again with null and itself.
 */
package app.webview;

import app.dispatch.StateMachineCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final StateMachineCollector owner;

    public FlowEmitContinuation(StateMachineCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of the label keep their values.
        this.resultLabel |= Integer.MIN_VALUE;
        Object emit = this.owner.emit((Object)null, this);
        return emit;
    }
}
