// Stands for com.google.firebase.encoders.ObjectEncoder as the tree's default encoders (app/ui/screens
// UnsupportedConsumer*) implement it: accept(value, context) = encode.
package encoding;

public interface ValueConsumer {
    void accept(Object value, Object context);
}
