package app.norlavo;

/**
 * Base of the session-replay SDK's event builders: each builder holds its event [type] and makes
 * the matching SessionEvent.
 */
public abstract class EventBuilder {
    public final int type;

    public EventBuilder(int type) {
        this.type = type;
    }

    public abstract SessionEvent createAction();

    /** The event built from this builder (the pipeline's name for createAction). */
    public SessionEvent build() {
        return createAction();
    }
}
