/*
 * Resumption state for AnalyticsTracker2.addEnvironmentProperties, with two TCCustomEvent slots
 * kept across suspension.
 */
package app.remote;

import com.tagcommander.lib.serverside.events.TCCustomEvent;

public final class CustomEventContinuation extends Ne.c_2 {
    public TCCustomEvent eventA;
    public TCCustomEvent eventB;
    public Object result;
    public int label;
    public final AnalyticsTracker2 owner;

    public CustomEventContinuation(AnalyticsTracker2 owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        // Stored before the sign bit is set, so the re-entered method sees the new value.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the event argument and itself as continuation.
        return this.owner.addEnvironmentProperties(null, this);
    }
}
