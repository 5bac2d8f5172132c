/*
 * Session event, built by ModeActionFactory for any mode other than 0 or 1, that only logs
 * LastEvent.
 */
package app.norlavo;

public final class LastEventAction extends SessionEvent {
    @Override
    public final void execute() {
        SessionEvent.logger.log("LastEvent");
    }

    public LastEventAction(EventBuilder eventBuilder) {
        super(eventBuilder);
    }
}
