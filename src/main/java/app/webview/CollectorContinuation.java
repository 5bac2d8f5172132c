/*
 * Resume point for StateMachineCollector.emit. It records the value it is resumed with, flags its
 * label, and calls emit again with itself, passing null as the value.
 */
package app.webview;

import app.dispatch.StateMachineCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    /**
     * Holds the value most recently delivered when this continuation is resumed.
     */
    public Object result;
    public int resultLabel;
    public final StateMachineCollector owner;

    public CollectorContinuation(StateMachineCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        Object emit = this.owner.emit((Object)null, this);
        return emit;
    }
}
