// Stands for firebase-encoders-proto's two built-in object encoders, R8-merged (kind 1: a map entry as its key and
// value fields, 1 and 2; any other kind: the fallback that finds no encoder for the type).
package app.encoding.defaults;

import app.encoding.EncoderContext;
import app.encoding.EncodingException;
import app.encoding.ObjectEncoder;
import app.encoding.protobuf.ProtobufEncoder;

import java.io.IOException;
import java.util.Map;

public final class DefaultObjectEncoder implements ObjectEncoder {
    public final int kind;

    public DefaultObjectEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        if (kind == 1) {
            Map.Entry entry = (Map.Entry) value;
            ((EncoderContext) context).add(ProtobufEncoder.KEY_DESCRIPTOR, entry.getKey());
            ((EncoderContext) context).add(ProtobufEncoder.VALUE_DESCRIPTOR, entry.getValue());
        } else {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
