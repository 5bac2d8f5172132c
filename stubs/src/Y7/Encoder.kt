// Stands for kotlinx.serialization.encoding.Encoder.
package Y7

typealias Encoder = kotlinx.serialization.encoding.Encoder
