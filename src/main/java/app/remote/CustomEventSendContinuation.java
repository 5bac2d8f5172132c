/*
 * Resumption state for AnalyticsTracker2.addUserProperties, carrying one TCCustomEvent across
 * suspension.
 */
package app.remote;

import com.tagcommander.lib.serverside.events.TCCustomEvent;

public final class CustomEventSendContinuation extends Ne.c_2 {
    public TCCustomEvent event;
    public Object result;
    public int label;
    public final AnalyticsTracker2 owner;

    public CustomEventSendContinuation(AnalyticsTracker2 owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Marks the top bit while leaving the step bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null event and this object.
        return this.owner.addUserProperties(null, this);
    }
}
