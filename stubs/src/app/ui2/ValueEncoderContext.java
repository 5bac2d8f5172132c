// Stands for firebase-encoders-proto's ProtobufValueEncoderContext (package-private; kind is the R8 merge selector):
// a value encoder writes its one value as the field it is given, through the owning encoder.
package app.ui2;

import app.encoding.EncodingException;
import app.encoding.FieldDescriptor;
import app.encoding.protobuf.ProtobufEncoder;

import java.io.IOException;

public final class ValueEncoderContext {
    public final ProtobufEncoder owner;
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefault;

    public ValueEncoderContext(ProtobufEncoder owner, int kind) {
        this.owner = owner;
    }

    public ValueEncoderContext add(Object value) throws IOException {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
        owner.encodeObject(field, value, skipDefault);
        return this;
    }
}
