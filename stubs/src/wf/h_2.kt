// Stands for kotlinx.serialization.SerializationException.
package wf

typealias h_2 = kotlinx.serialization.SerializationException
