// Stands for an AtProtobuf-built Protobuf annotation value (its tag and int encoding).
package util

class ProtoTagValue(val tag: Int, val intEncoding: Int = 0)
