package app.norlavo;

import logging.Logger2;

/**
 * Base of the session-replay SDK's events: made by an EventBuilder, whose type it keeps; execute()
 * does the event's work.
 */
public abstract class SessionEvent {
    public static final Logger2 logger = new Logger2("SessionEvent");

    public final int type;

    /** Set once the event was pushed out through the pipeline. */
    public boolean sent;

    public SessionEvent(EventBuilder builder) {
        this.type = builder.type;
    }

    public void markSent() {
        sent = true;
    }

    /** Does the event's work; by default logs the event (logEvent). */
    public void execute() {
        logEvent();
    }

    /** The event's log line; the events that only log override this. */
    public void logEvent() {
    }
}
