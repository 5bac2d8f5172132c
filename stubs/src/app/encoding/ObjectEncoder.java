// Stands for com.google.firebase.encoders.ObjectEncoder (see Encoder).
package app.encoding;

public interface ObjectEncoder extends Encoder {
}
