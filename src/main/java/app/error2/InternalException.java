/*
 * Final BaseException that passes its message and cause straight through.
 */
package app.error2;

public final class InternalException extends BaseException {

    public InternalException(String message, Throwable cause) {
        super(message, cause);
    }
}
