/*
 * Resumption state for AnalyticsTracker2.sendAddToCart that carries category, action, label and a
 * tracker across suspension.
 */
package app.remote;

public final class ReportAllContinuation extends Ne.c_2 {
    public AnalyticsTracker2 owner;
    public Object action;
    public Object category;
    public Object label;
    /**
     * This int, not the Object field label, holds the step counter whose sign bit g sets.
     */
    public int label2;
    public final AnalyticsTracker2 owner2;
    public Object result;
    public Object value;

    public ReportAllContinuation(AnalyticsTracker2 owner2, Ne.c_2 continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object g(Object result) {
        // The resumed value goes into value.
        this.value = result;
        this.label2 |= Integer.MIN_VALUE;
        // All four ordinary arguments are null; this object is the continuation.
        return this.owner2.sendAddToCart(null, null, null, null, this);
    }
}
