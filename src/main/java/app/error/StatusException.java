/*
 * Checked exception that pairs a required non-empty message with a public integer code, either
 * passed by the caller or fixed when it wraps a cause.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public final class StatusException extends Exception {
    public final int code;

    public StatusException(String msg, int cd) {
        super(msg);
        // Java needs super(msg) first, so a null or empty message is checked only after the base
        // exception is built, and the constructor throws.
        Preconditions.checkNotEmpty(msg, "Provided message must not be empty.");
        this.code = cd;
    }

    public StatusException(String msg, Exception exc) {
        super(msg, exc);
        Preconditions.checkNotEmpty(msg, "Provided message must not be empty.");
        // wrapped exceptions always report code 13
        this.code = 13;
    }
}
