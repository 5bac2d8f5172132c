/*
 * Resumption state for AnalyticsTracker2.sendPageEvent, keeping a name and an
 * AnalyticsPageInfoEntity across suspension.
 */
package app.remote;

import app.model2.AnalyticsPageInfoEntity;

public final class TagRequestContinuation extends Ne.c_2 {
    public String name;
    public AnalyticsPageInfoEntity request;
    public Object value;
    public int label;
    public final AnalyticsTracker2 owner;
    public Object result;

    public TagRequestContinuation(AnalyticsTracker2 owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        // The resumed value goes into value, not result.
        this.value = result;
        // Setting only the sign bit leaves the step number, e.g. 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with two nulls and itself.
        return this.owner.sendPageEvent(null, null, this);
    }
}
