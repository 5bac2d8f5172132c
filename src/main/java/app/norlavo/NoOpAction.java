/*
 * Session event, built by ModeActionFactory for mode 1, whose execute only logs No Op.
 */
package app.norlavo;

public final class NoOpAction extends SessionEvent {
    @Override
    public final void execute() {
        SessionEvent.logger.log("No Op");
    }

    public NoOpAction(EventBuilder eventBuilder) {
        super(eventBuilder);
    }
}
