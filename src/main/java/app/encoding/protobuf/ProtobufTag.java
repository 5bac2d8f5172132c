/*
 * Implements the Protobuf annotation interface as a plain object holding a tag number, with the
 * integer encoding fixed at DEFAULT. Equality accepts any Protobuf with the same tag and DEFAULT
 * encoding, and the hash combines both members.
 */
package app.encoding.protobuf;

public final class ProtobufTag implements Protobuf {
  public final int tag;

  @Override
  public final Class annotationType() {
      return Protobuf.class;
  }

  @Override
  public final boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (!(o instanceof Protobuf)) {
          return false;
      }
      Protobuf protobuf = (Protobuf) o;
      // Equal when the other Protobuf has the same tag and the same (DEFAULT) integer encoding.
      return this.tag == protobuf.tag() && IntEncoding.DEFAULT.equals(protobuf.intEncoding());
  }

  @Override
  public final int tag() {
      return this.tag;
  }

  @Override
  public final IntEncoding intEncoding() {
      return IntEncoding.DEFAULT;
  }

  @Override
  public final int hashCode() {
      // Sums two terms, each a member's hash XORed with a fixed constant; equal tags therefore
      // always hash alike.
      return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
  }

  @Override
  public final String toString() {
      return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
  }

  public ProtobufTag(int tag) {
      this.tag = tag;
  }
}
