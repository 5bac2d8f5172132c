// Stands for kotlinx.serialization.encoding.Decoder.
package app.codec

typealias Decoder = kotlinx.serialization.encoding.Decoder
