// Stands for com.google.firebase.encoders.proto.ProtoEnum: a() = getNumber().
package app.encoding.protobuf;

public interface ProtoEnum {
    int a();
}
