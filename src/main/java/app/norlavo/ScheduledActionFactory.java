/*
 * Event builder fixed to EventBuilder code 5 with limit 250; count and progress start at 0, and
 * createAction passes this factory to a ScheduledAction.
 */
package app.norlavo;

public final class ScheduledActionFactory extends EventBuilder {
    public int count;
    public int progress;
    public final int limit;

    public ScheduledActionFactory() {
        super(5);
        this.limit = 250;
    }

    @Override
    public final SessionEvent createAction() {
        return new ScheduledAction(this);
    }
}
