/*
 * Declares indexed reads from a structure. Each call names a descriptor and an element index, and
 * returns a byte, char, boolean, number, string or serializer-decoded object. readSize gives an
 * element count, endStructure closes the structure, and getElementDescriptor returns a
 * ValueDescriptor for one element.
 */
package app.codec;

import Af.j0_2;

import kotlinx.serialization.modules.SerializersModule;

import app.serial.g_2;

import kotlinx.serialization.KSerializer;

public interface ValueDecoder {
    SerializersModule getDescriptor();

    Object readObject(g_2 serialDescriptor, int i, KSerializer kSerializer, Object obj);

    void endStructure(g_2 serialDescriptor);

    byte readByte(j0_2 descriptor, int i);

    char readChar(j0_2 descriptor, int i);

    ValueDescriptor getElementDescriptor(j0_2 descriptor, int i);

    boolean readBoolean(g_2 serialDescriptor, int i);

    short readShort(j0_2 descriptor, int i);

    int readInt(g_2 serialDescriptor, int i);

    long readLong(g_2 serialDescriptor, int i);

    float readFloat(g_2 serialDescriptor, int i);

    double readDouble(g_2 serialDescriptor, int i);

    String readString(g_2 serialDescriptor, int i);

    Object readObjectOrDefault(g_2 serialDescriptor, int i, KSerializer kSerializer, Object obj);

    int readSize(g_2 serialDescriptor);
}
