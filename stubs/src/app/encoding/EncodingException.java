// Stands for com.google.firebase.encoders.EncodingException (final in the served library, so a like exception for the
// tree's encoder copy): a value that can't be encoded.
package app.encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
