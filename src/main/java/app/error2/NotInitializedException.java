/*
 * BaseException with a fixed not-initialized message and no cause.
 */
package app.error2;

public final class NotInitializedException extends BaseException {

    public NotInitializedException() {
        super("JaltaLia not initialized", null);
    }
}
