/*
 * Throwable base that keeps its message and cause in its own final fields. It overrides getMessage
 * and getCause to return those fields.
 */
package app.error2;

public abstract class BaseException extends Throwable {

    public final String message;

    public final Throwable cause;

    public BaseException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
