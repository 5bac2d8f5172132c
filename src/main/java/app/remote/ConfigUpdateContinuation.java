/*
 * Resumption state for AnalyticsTracker2.trackPageView, with three tracker slots for the configs
 * it carries between steps.
 */
package app.remote;

public final class ConfigUpdateContinuation extends Ne.c_2 {
    public AnalyticsTracker2 mergedConfig;
    public AnalyticsTracker2 newConfig;
    public AnalyticsTracker2 oldConfig;
    public Object value;
    public int label;
    public final AnalyticsTracker2 owner;
    public Object result;

    public ConfigUpdateContinuation(AnalyticsTracker2 owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        // The incoming value lands in value, not in result.
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are passed as null; this object is the continuation.
        return this.owner.trackPageView(null, null, this);
    }
}
