/*
 * Runnable that passes a delay value to one of two tracker callbacks. Kind 0 calls handleIdle on
 * the owner as an ActivityTracker; any other kind reaches the tracker through a
 * RecommendationItem's host.
 */
package app.async;

public final class ScheduledAction implements Runnable {
    public final int kind;
    public final long delayMillis;
    public final Component owner;

    public ScheduledAction(Component owner, long delayMillis, int kind) {
        this.kind = kind;
        this.delayMillis = delayMillis;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ActivityTracker) this.owner).handleIdle(this.delayMillis);
                return;
            default:
                RecommendationItem recommendationItem = (RecommendationItem) this.owner;
                ActivityTracker tracker = ((AnalyticsContext) recommendationItem.host).tracker;
                AnalyticsContext.requireInitialized(tracker);
                tracker.handleDelay(this.delayMillis);
                // pendingTask is cleared only after handleDelay returns; if that call throws, the
                // field keeps its value.
                recommendationItem.pendingTask = null;
                return;
        }
    }
}
