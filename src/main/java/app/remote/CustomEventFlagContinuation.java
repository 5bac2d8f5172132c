/*
 * Resumption state for AnalyticsTracker2.addPrivacyProperties, keeping two TCCustomEvent values
 * and a boolean across suspension.
 */
package app.remote;

import com.tagcommander.lib.serverside.events.TCCustomEvent;

public final class CustomEventFlagContinuation extends Ne.c_2 {
    public TCCustomEvent eventA;
    public TCCustomEvent eventB;
    public boolean flag;
    public Object result;
    public int label;
    public final AnalyticsTracker2 owner;

    public CustomEventFlagContinuation(AnalyticsTracker2 owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the step number: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The event argument is null; this object supplies the continuation.
        return this.owner.addPrivacyProperties(null, this);
    }
}
