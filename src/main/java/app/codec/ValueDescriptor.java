package app.codec;

import D6.d_2;

import app.serial.g_2;

import wf.a_2;

/**
 * Whole-value reads without an index; beginDecoding switches to a ValueDecoder for indexed reads.
 */
public interface ValueDescriptor {
    ValueDecoder beginDecoding(g_2 serialDescriptor);

    ValueDescriptor beginStructure(g_2 serialDescriptor);

    byte decodeByte();

    char decodeChar();

    int decodeElementIndex(g_2 serialDescriptor);

    double decodeDouble();

    float decodeFloat();

    int decodeInt();

    long decodeLong();

    Object decodeSerializable(a_2 kSerializer);

    short decodeShort();

    d_2 getDescriptor();

    String getSerialName();

    boolean isInline();

    boolean isNullable();
}
