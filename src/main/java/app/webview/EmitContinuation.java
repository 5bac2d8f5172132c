/*
 * Continuation used by StateMachineCollector.emit. Resuming it stores the incoming result, marks
 * resultLabel, and re-enters emit with this object and a null value.
 */
package app.webview;

import app.dispatch.StateMachineCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final StateMachineCollector owner;

    public EmitContinuation(StateMachineCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.resultLabel |= Integer.MIN_VALUE;
        // Whatever emit returns, whether a suspension marker or a finished value, goes straight
        // back to the resumer.
        Object emit = this.owner.emit((Object)null, this);
        return emit;
    }
}
