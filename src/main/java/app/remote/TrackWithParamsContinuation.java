/*
 * Resumption state for AnalyticsTracker2.sendFilterEvent, carrying category, action and a tracker
 * across suspension.
 */
package app.remote;

public final class TrackWithParamsContinuation extends Ne.c_2 {
    public String category;
    public String action;
    /**
     * A mutable tracker slot, distinct from the final owner2 that g calls.
     */
    public AnalyticsTracker2 owner;
    public Object extra;
    public int label;
    public final AnalyticsTracker2 owner2;
    public Object value;
    public Object result;

    public TrackWithParamsContinuation(AnalyticsTracker2 owner2, Ne.c_2 continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object g(Object result) {
        // The resumed value goes into extra; value and result are not written here.
        this.extra = result;
        this.label |= Integer.MIN_VALUE;
        // All four ordinary arguments are null.
        return this.owner2.sendFilterEvent(null, null, null, null, this);
    }
}
