/*
 * Copies a count, progress and limit from its builder when constructed, and logs the three values
 * together as one line when the event is executed.
 */
package app.norlavo;

/**
 * Event of type 5 reporting a count and a progress against the builder's limit (250).
 */
public final class ScheduledAction extends SessionEvent {
    public final int count;
    public final int progress;
    public final int limit;

    public ScheduledAction(ScheduledActionFactory scheduledActionFactory) {
        super(scheduledActionFactory);
        this.count = scheduledActionFactory.count;
        this.progress = scheduledActionFactory.progress;
        this.limit = scheduledActionFactory.limit;
    }

    @Override
    public final void logEvent() {
        // Reached through SessionEvent.execute(), whose default work is only this log line.
        SessionEvent.logger.logFormat("Scheduled - Count: %d - Progress: %d - Limit: %d",
                this.count, this.progress, this.limit);
    }
}
