package app.norlavo;

/**
 * Event with no payload of its own: only its type, which its log line names.
 */
public final class BasicAction extends SessionEvent {
    public BasicAction(BasicActionFactory basicActionFactory) {
        super(basicActionFactory);
    }

    @Override
    public final void logEvent() {
        SessionEvent.logger.logFormat("Event - Type: %d", this.type);
    }
}
