/*
 * Event destination with a send method for a single Event and a separate flush.
 */
package app.norlavo;

import events.Event;

public interface EventSink {
    void flush();

    void send(Event event);
}
