// Stands for com.google.firebase.encoders.Encoder as the tree's copy of firebase-encoders-proto
// (app/encoding/protobuf/ProtobufEncoder) trims it: the copy's encoder context is its own, so the served interfaces
// can't take it; ObjectEncoder and ValueEncoder are this with a name each.
package app.encoding;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
