// Stands for kotlinx.serialization.KSerializer.
package wf

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
