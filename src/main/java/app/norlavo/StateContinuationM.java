/*
 * Resume frame for ConsentBridge.awaitAndRun, re-entered with null as its first argument; helper
 * holds a LockHolder kept between steps.
 */
package app.norlavo;

import app.editor.ConsentBridge;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import locking.LockHolder;

public final class StateContinuationM extends ContinuationImpl {
    public LockHolder helper;
    public Object result;
    public final ConsentBridge owner;
    public int label;

    public StateContinuationM(ConsentBridge consentBridge, ContinuationImpl continuation) {
        super(continuation);
        this.owner = consentBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit on, low bits kept: label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return owner.awaitAndRun(null, this);
    }
}
