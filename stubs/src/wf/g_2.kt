// Stands for the annotation kotlinx.serialization.Serializable.
package wf

typealias g_2 = kotlinx.serialization.Serializable
