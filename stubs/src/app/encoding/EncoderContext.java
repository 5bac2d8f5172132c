// Stands for com.google.firebase.encoders.ObjectEncoderContext as the tree's ProtobufEncoder copy implements it (the
// adds it keeps).
package app.encoding;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;

    EncoderContext add(FieldDescriptor field, boolean value) throws IOException;

    EncoderContext add(FieldDescriptor field, int value) throws IOException;

    EncoderContext add(FieldDescriptor field, double value) throws IOException;

    EncoderContext add(FieldDescriptor field, long value) throws IOException;
}
