// Stands for com.google.firebase.encoders.proto.Protobuf.IntEncoding.
package app.encoding.protobuf;

public enum IntEncoding {
    DEFAULT, SIGNED, FIXED
}
