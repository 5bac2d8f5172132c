// Stands for com.google.firebase.encoders.ValueEncoder (see Encoder).
package app.encoding;

public interface ValueEncoder extends Encoder {
}
