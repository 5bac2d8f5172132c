package app.norlavo;

/**
 * Event carrying a name, copied from its builder.
 */
public final class NamedAction extends SessionEvent {
    public final String name;

    public NamedAction(NamedActionFactory namedActionFactory) {
        super(namedActionFactory);
        this.name = namedActionFactory.name;
    }

    @Override
    public final void logEvent() {
        SessionEvent.logger.logFormat("Event - Name: %s", this.name);
    }
}
