/*
 * Resumption state for AnalyticsTracker2.sendItemEvent, carrying a tracker, a session object and a
 * ProductLight across suspension.
 */
package app.remote;

import app.model2.ProductLight;

public final class ReportContinuation extends Ne.c_2 {
    public AnalyticsTracker2 owner;
    public Object session;
    public Object value;
    public int label;
    public final AnalyticsTracker2 owner2;
    public Object result;
    public ProductLight extra;

    public ReportContinuation(AnalyticsTracker2 owner2, Ne.c_2 continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object g(Object result) {
        // Written to value, while result stays as it was.
        this.value = result;
        // Sets only the sign bit: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Passes three nulls and itself.
        return this.owner2.sendItemEvent(null, null, null, this);
    }
}
