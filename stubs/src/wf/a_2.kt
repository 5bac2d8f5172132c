// Stands for kotlinx.serialization.KSerializer.
package wf

typealias a_2<T> = kotlinx.serialization.KSerializer<T>
