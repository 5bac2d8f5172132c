/*
 * Session event, built by ModeActionFactory for mode 0, whose execute only logs App start.
 */
package app.norlavo;

public final class AppStartAction extends SessionEvent {
    @Override
    public final void execute() {
        SessionEvent.logger.log("App start");
    }

    public AppStartAction(EventBuilder eventBuilder) {
        super(eventBuilder);
    }
}
