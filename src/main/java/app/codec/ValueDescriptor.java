/*
 * Declares reads of one value without an index, plus beginDecoding for indexed reads through a
 * ValueDecoder, beginStructure for a nested ValueDescriptor, an element-index query, and nullable
 * and inline flags.
 */
package app.codec;

import kotlinx.serialization.modules.SerializersModule;

import app.serial.g_2;

import kotlinx.serialization.KSerializer;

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

    Object decodeSerializable(KSerializer kSerializer);

    short decodeShort();

    SerializersModule getDescriptor();

    String getSerialName();

    boolean isInline();

    boolean isNullable();
}
