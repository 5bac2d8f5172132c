// Stands for com.google.protobuf.Internal.EnumLite: a() is getNumber().
package com.google.protobuf;

public interface E extends Internal.EnumLite {
    int a();

    @Override
    default int getNumber() {
        return a();
    }
}
