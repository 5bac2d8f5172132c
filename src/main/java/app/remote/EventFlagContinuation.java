/*
 * Resumption state for AnalyticsTracker2.sendPageDisplay, keeping an AnalyticsPageInfoEntity
 * across suspension.
 */
package app.remote;

import app.model2.AnalyticsPageInfoEntity;

public final class EventFlagContinuation extends Ne.c_2 {
    public AnalyticsPageInfoEntity event;
    public Object value;
    public int label;
    public final AnalyticsTracker2 owner;
    public Object result;

    public EventFlagContinuation(AnalyticsTracker2 owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        // The resumed value goes into value; result is not written here.
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null page argument and itself as continuation.
        return this.owner.sendPageDisplay(null, this);
    }
}
