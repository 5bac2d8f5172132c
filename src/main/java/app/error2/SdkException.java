/*
 * Abstract BaseException subclass that adds nothing beyond the base constructor.
 */
package app.error2;

public abstract class SdkException extends BaseException {

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
