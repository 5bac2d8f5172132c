/*
 * Resume hook for StateMachineCollector.emit. It saves the delivered result, sets the top bit of
 * resultLabel, and calls emit again with null and this continuation.
 */
package app.webview;

import app.dispatch.StateMachineCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final StateMachineCollector owner;

    public StateEmitContinuation(StateMachineCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        // emit's return value, suspended or not, passes straight back to whoever resumed this
        // continuation.
        Object emit = this.owner.emit((Object)null, this);
        return emit;
    }
}
