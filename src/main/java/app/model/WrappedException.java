/*
 * Passes the message id to MissingFieldException; the two-argument constructor ignores kind.
 */
package app.model;

public final class WrappedException extends MissingFieldException {

    public WrappedException(String message_id) {
        super(message_id, 0);
    }

    public WrappedException(String message_id, int kind) {
        super(message_id);
    }
}
