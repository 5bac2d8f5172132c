/*
 * Gesture event base whose constructor resets the inherited timestamp to 0.
 */
package app.norlavo;

public abstract class TimedOperation extends GestureEventBase {
    public TimedOperation() {
        timestamp = 0L;
    }
}
