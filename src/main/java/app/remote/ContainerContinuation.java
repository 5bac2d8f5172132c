/*
 * Resumption state that re-enters AnalyticsTracker2.sendProductListDisplay with two null arguments
 * and itself.
 */
package app.remote;

public final class ContainerContinuation extends Ne.c_2 {
    public Object extra;
    public int label;
    public final AnalyticsTracker2 owner2;
    public Object value;
    public AnalyticsTracker2 owner;
    public Object result;

    public ContainerContinuation(AnalyticsTracker2 owner2, Ne.c_2 continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object g(Object result) {
        // The resumed value is kept in extra; result and value are left untouched here.
        this.extra = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.sendProductListDisplay(null, null, this);
    }
}
