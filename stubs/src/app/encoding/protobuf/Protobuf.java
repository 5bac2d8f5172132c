// Stands for com.google.firebase.encoders.proto.Protobuf, the annotation type that keys a field's tag in the tree's
// ProtobufEncoder copy (its runtime value is the tree's ProtobufTag).
package app.encoding.protobuf;

public @interface Protobuf {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
