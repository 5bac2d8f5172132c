// Stands for kotlinx.serialization.encoding.CompositeDecoder as app/ui2/ValueDecoder (the library's AbstractDecoder)
// implements it under R8's member names: D/v/C/d/s/c/p/r/j = decode{Boolean,Byte,Char,Double,Float,Int,Long,Short,
// String}Element, f = decodeNullableSerializableElement, k = decodeSerializableElement, w = endStructure,
// m = decodeInlineElement.
package zf

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

interface a_2 : CompositeDecoder {
    fun D(descriptor: SerialDescriptor, index: Int): Boolean
    fun v(descriptor: SerialDescriptor, index: Int): Byte
    fun C(descriptor: SerialDescriptor, index: Int): Char
    fun d(descriptor: SerialDescriptor, index: Int): Double
    fun s(descriptor: SerialDescriptor, index: Int): Float
    fun c(descriptor: SerialDescriptor, index: Int): Int
    fun p(descriptor: SerialDescriptor, index: Int): Long
    fun r(descriptor: SerialDescriptor, index: Int): Short
    fun j(descriptor: SerialDescriptor, index: Int): String
    fun f(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer<*>, previousValue: Any?): Any?
    fun k(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer<*>, previousValue: Any?): Any?
    fun w(descriptor: SerialDescriptor)
    fun m(descriptor: SerialDescriptor, index: Int): b_2

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = D(descriptor, index)
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = v(descriptor, index)
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = C(descriptor, index)
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = d(descriptor, index)
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = s(descriptor, index)
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = c(descriptor, index)
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = p(descriptor, index)
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = r(descriptor, index)
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = j(descriptor, index)
    /**
     * Unlike the library, where these two element decoders accept any DeserializationStrategy,
     * both overrides here cast the strategy to KSerializer, so passing a strategy that is not a
     * KSerializer throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?,
    ): T? = f(descriptor, index, deserializer as KSerializer<*>, previousValue) as T?
    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?,
    ): T = k(descriptor, index, deserializer as KSerializer<*>, previousValue) as T
    override fun endStructure(descriptor: SerialDescriptor) = w(descriptor)
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = m(descriptor, index)
}
