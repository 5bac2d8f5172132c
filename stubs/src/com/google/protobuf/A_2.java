// Stands for com.google.protobuf.GeneratedMessageLite.Builder as the tree's R8-named builders extend it:
// d() is copyOnWrite (it also points b at the builder's message), b the message being built, and
// on(builder) lets a generated builder write into that same message.
package com.google.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class A_2 extends GeneratedMessageLite.Builder {
    protected GeneratedMessageLite b;

    protected A_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    protected final void d() {
        copyOnWrite();
        b = instance;
    }

    protected final <B extends GeneratedMessageLite.Builder> B on(B builder) {
        builder.instance = b;
        return builder;
    }
}
