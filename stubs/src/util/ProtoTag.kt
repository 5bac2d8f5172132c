// Stands for the firebase-encoders-proto Protobuf annotation type (the key of a field's properties).
package util

annotation class ProtoTag
