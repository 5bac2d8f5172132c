// Stands for com.google.protobuf.MessageLiteOrBuilder.
package com.google.protobuf;

public interface c0_2 extends MessageLiteOrBuilder {
}
