/*
 * Session event whose execute only writes the message App show to the shared SessionEvent logger.
 */
package app.norlavo;

public final class AppShowAction extends SessionEvent {
    @Override
    public final void execute() {
        SessionEvent.logger.log("App show");
    }

    public AppShowAction(EventBuilder eventBuilder) {
        super(eventBuilder);
    }
}
