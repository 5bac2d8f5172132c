// Stands for com.google.protobuf.WireFormat.FieldType (the two kinds that map entries use).
package com.google.protobuf;

public final class P0_2 {
    public static final WireFormat.FieldType STRING = WireFormat.FieldType.STRING;
    public static final WireFormat.FieldType MESSAGE = WireFormat.FieldType.MESSAGE;
}
