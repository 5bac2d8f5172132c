/*
 * Writes objects to the shared output stream as protobuf wire format. Each field is a varint key,
 * the tag shifted left three bits and ORed with the wire type, followed by a varint, fixed 64-bit,
 * fixed 32-bit or length-delimited payload. encodeObject dispatches on runtime type. Strings, byte
 * arrays and nested messages are length-delimited, and encodeNested finds a message's length by
 * encoding it once into a counting stream. It does this by swapping the output field and then
 * restoring it, and it encodes the message a second time for real. Registered encoders are looked
 * up by exact class, ahead of enums and the fallback encoder.
 */
package app.encoding.protobuf;

import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.encoding.EncodingException;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ValueEncoder;
import app.encoding.defaults.DefaultObjectEncoder;
import app.ui2.EnterTransition;
import app.ui2.ValueEncoderContext;

import com.google.android.gms.internal.measurement.H2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** An {@link EncoderContext} that encodes using protobuf encoding. */
public final class ProtobufEncoder implements EncoderContext {
  public static final Charset UTF_8;
  /**
   * Built from a Protobuf property holding ProtobufTag(1); VALUE_DESCRIPTOR uses ProtobufTag(2).
   */
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final DefaultObjectEncoder fallbackEncoder;
  /**
   * Every write goes through whatever stream this currently holds, which encodeNested replaces
   * temporarily during its counting pass.
   */
  public OutputStream output;
  static {
    UTF_8 = Charset.forName("UTF-8");
    KEY_DESCRIPTOR = new FieldDescriptor("key", H2.r(H2.q(Protobuf.class, new ProtobufTag(1))));
    VALUE_DESCRIPTOR = new FieldDescriptor("value", H2.r(H2.q(Protobuf.class, new ProtobufTag(2))));

    NOOP_WRITER = new DefaultObjectEncoder(1);
  }
  /**
   * A single context is reused for every value encoder call, so encodeObject resets its encoded,
   * field and skipDefault fields before each call.
   */
  public final ValueEncoderContext mapWriter = new ValueEncoderContext(this, 2);
  public static final DefaultObjectEncoder NOOP_WRITER;

  public ProtobufEncoder(
          ByteArrayOutputStream outputStream,
          HashMap objectEncoders,
          HashMap valueEncoders,
          DefaultObjectEncoder fallbackEncoder) {
    output = outputStream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * The property must be a ProtobufTag, because it is cast to that type; a descriptor without it
   * raises EncodingException.
   */
  public static int getTag(FieldDescriptor name) {
    Protobuf protobuf = (Protobuf) name.getProperty(Protobuf.class);
    if (protobuf != null) {
      return ((ProtobufTag) protobuf).tag;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  @Override
  public final EncoderContext add(FieldDescriptor name, Object o) throws IOException {
    encodeObject(name, o, true);
    return this;
  }

  @Override
  public final EncoderContext add(FieldDescriptor name, boolean boolValue) throws IOException {
    // false becomes 0, so with skipDefault true a false value writes nothing at all.
    encodeInt(name, boolValue ? 1 : 0, true);
    return this;
  }

  @Override
  public final EncoderContext add(FieldDescriptor name, int l) throws IOException {
    encodeInt(name, l, true);
    return this;
  }

  @Override
  public final EncoderContext add(FieldDescriptor name, double d) throws IOException {
    encodeDouble(name, d, true);
    return this;
  }

  @Override
  public final EncoderContext add(FieldDescriptor name, long l) throws IOException {
    // Zero writes nothing. Wire type 0 leaves the key as tag << 3, so tag 3 with the value 300
    // gives 0x18, 0xAC, 0x02.
    if (l != 0L) {
      Protobuf protobuf = (Protobuf) name.getProperty(Protobuf.class);
      if (protobuf != null) {
        writeVarint(((ProtobufTag) protobuf).tag << 3);
        writeVarintLong(l);
      } else {
        throw new EncodingException("Field has no @Protobuf config");
      }
    }
    return this;
  }

  public final void encodeDouble(FieldDescriptor name, double doubleValue, boolean skipDefault)
      throws IOException {
    if (skipDefault && doubleValue == 0.0) {
      return;
    }
    // Write the tag.
    writeVarint(getTag(name) << 3 | 1);
    output.write(
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
  }

  public final void encodeInt(FieldDescriptor name, int l, boolean skipDefault) throws IOException {
    if (skipDefault && l == 0) {
      return;
    }
    Protobuf protobuf = (Protobuf) name.getProperty(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    // writeVarint shifts without sign extension, so -1 is written as five bytes (0xFF four times,
    // then 0x0F).
    writeVarint(((ProtobufTag) protobuf).tag << 3);
    writeVarint(l);
  }

  public final void encodeObject(FieldDescriptor name, Object object, boolean skipDefault)
      throws IOException {
    // Null is skipped whatever skipDefault says.
    if (object == null) {
      return;
    }

    if (object instanceof CharSequence) {
      CharSequence cs = (CharSequence) object;
      if (skipDefault && cs.length() == 0) {
        return;
      }
      // Tag 1 with "hi" writes 0x0A, 0x02, 'h', 'i'; the length counts UTF-8 bytes, not chars.
      writeVarint(getTag(name) << 3 | 2); // length delimited
      byte[] bytes = cs.toString().getBytes(UTF_8);
      writeVarint(bytes.length);
      output.write(bytes);
      return;
    }

    if (object instanceof Collection) {
      Collection<Object> collection = (Collection) object;
      // Each element repeats the field with the same tag. skipDefault is false, so zeros and empty
      // strings inside a collection are still written and the element count is kept.
      for (Object element : collection) {
        encodeObject(name, element, false);
      }
      return;
    }

    if (object instanceof Map) {
      Map map = (Map) object;
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        // Each entry becomes its own length-delimited field under this tag; skipDefault false
        // writes even an entry that encodes to zero bytes.
        encodeNested(NOOP_WRITER, name, entry, false);
      }
      return;
    }

    // Double and Float are checked before the general Number branch; otherwise they would be
    // truncated by longValue.
    if (object instanceof Double) {
      double floatVal = (double) object;
      encodeDouble(name, floatVal, skipDefault);
      return;
    }

    if (object instanceof Float) {
      float floatVal = (float) object;
      if (skipDefault && floatVal == 0.0) {
        return;
      }
      // Wire type 5 is fixed 32-bit, followed by four little-endian bytes.
      writeVarint(getTag(name) << 3 | 5);
      output.write(
          ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatVal).array());
      return;
    }

    if (object instanceof Number) {
      // Integer, Long, Short, Byte and other Number types are widened to long and written as a
      // varint.
      long longVal = ((Number) object).longValue();
      if (skipDefault && longVal == 0L) {
        return;
      }
      Protobuf protobuf = (Protobuf) name.getProperty(Protobuf.class);
      if (protobuf != null) {
        writeVarint(((ProtobufTag) protobuf).tag << 3);
        writeVarintLong(longVal);
      } else {
        throw new EncodingException("Field has no @Protobuf config");
      }
      return;
    }

    if (object instanceof Boolean) {
      boolean boolVal = (boolean) object;
      encodeInt(name, boolVal ? 1 : 0, skipDefault);
      return;
    }

    if (object instanceof byte[]) {
      byte[] bytes = (byte[]) object;
      if (skipDefault && bytes.length == 0) {
        return;
      }
      writeVarint(getTag(name) << 3 | 2); // length delimited
      writeVarint(bytes.length);
      output.write(bytes);
      return;
    }

    // HashMap lookup uses the exact runtime class, so an encoder registered for a superclass is
    // not found for its subclasses.
    Class<?> objectClass = object.getClass();

    @SuppressWarnings("unchecked")
    ObjectEncoder objectListener = (ObjectEncoder) objectEncoders.get(objectClass);

    if (objectListener != null) {
      encodeNested(objectListener, name, object, skipDefault);
      return;
    }

    @SuppressWarnings("unchecked")
    Encoder valueListener = (ValueEncoder) valueEncoders.get(objectClass);

    if (valueListener != null) {
      mapWriter.encoded = false;
      mapWriter.field = name;
      mapWriter.skipDefault = skipDefault;
      valueListener.encode(object, mapWriter);
    } else if (object instanceof ProtoEnum) {
      // Enum values always pass skipDefault true, so a zero value is dropped even inside a
      // collection.
      encodeInt(name, ((ProtoEnum) object).a(), true);
    } else if (object instanceof Enum) {
      encodeInt(name, ((Enum<?>) object).ordinal(), true);
    } else {
      // Any other object is nested through fallbackEncoder as a length-delimited message.
      encodeNested(fallbackEncoder, name, object, skipDefault);
    }
  }

  public final void encodeNested(
      ObjectEncoder objectListener, FieldDescriptor name, Object object, boolean skipDefault)
      throws IOException {
    // First pass only counts the bytes to get the length prefix.
    EnterTransition counting = new EnterTransition(2);
    // length is reset to 0 and then read back as the number of bytes the encoder produced.
    counting.length = 0L;
    long size;
    try (EnterTransition countingStream = counting) {
      OutputStream previous = output;
      output = countingStream;
      try {
        objectListener.encode(object, this);
      } finally {
        output = previous;
      }
      size = countingStream.length;
    }
    // An object that encodes to nothing is skipped entirely when skipDefault is set.
    if (skipDefault && size == 0L) {
      return;
    }
    writeVarint(getTag(name) << 3 | 2); // length delimited
    writeVarintLong(size);
    // The encoder runs a second time on the real stream, so it must emit exactly the bytes it
    // counted or the length prefix will not match.
    objectListener.encode(object, this);
  }

  // Base-128 varint, low groups first.
  public final void writeVarint(int i) throws IOException {
    // For 300, the first pass writes (300 & 0x7F) | 0x80 = 0xAC, then i becomes 2 and 0x02 is
    // written.
    while ((i & ~0x7F) != 0) {
      output.write((i & 0x7F) | 0x80);
      i >>>= 7;
    }
    output.write(i & 0x7F);
  }

  public final void writeVarintLong(long l) throws IOException {
    // A negative long keeps high bits set until its final shift, so it always takes ten bytes.
    while (((~0x7FL) & l) != 0L) {
      output.write((((int) l) & 0x7F) | 0x80);
      l >>>= 7;
    }
    output.write((int) l & 0x7F);
  }
}
