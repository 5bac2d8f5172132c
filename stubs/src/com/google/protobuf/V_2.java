// Stands for com.google.protobuf.MapEntryLite as its R8-named constructor is called (key type, default key,
// value type, default value): entry is the real default entry.
package com.google.protobuf;

public final class V_2 {
    public final MapEntryLite<Object, Object> entry;

    public V_2(WireFormat.FieldType keyType, Object defaultKey, WireFormat.FieldType valueType, Object defaultValue) {
        entry = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
    }
}
