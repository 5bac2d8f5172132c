// Stands for kotlinx.serialization.encoding.Decoder as app/ui2/ValueDecoder (the library's AbstractDecoder) implements
// it under R8's member names: x/i/z/t/B/b/E/e/A = decodeByte/Char/Short/Int/Float/Long/Double/Boolean/String,
// g = decodeNotNullMark, u = decodeSerializableValue, y = decodeEnum, h = decodeInline, o = beginStructure.
// Also the members it calls on the served types: KSerializer a = deserialize, d = descriptor; SerialDescriptor
// g = isNullable, i = getElementDescriptor.
package zf

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

interface b_2 : Decoder {
    fun x(): Byte
    fun i(): Char
    fun z(): Short
    fun t(): Int
    fun B(): Float
    fun b(): Long
    fun E(): Double
    fun e(): Boolean
    fun g(): Boolean
    fun A(): String
    fun u(deserializer: KSerializer<*>): Any?
    fun y(enumDescriptor: SerialDescriptor): Int
    fun h(descriptor: SerialDescriptor): b_2
    fun o(descriptor: SerialDescriptor): a_2

    override fun decodeByte(): Byte = x()
    override fun decodeChar(): Char = i()
    override fun decodeShort(): Short = z()
    override fun decodeInt(): Int = t()
    override fun decodeFloat(): Float = B()
    override fun decodeLong(): Long = b()
    override fun decodeDouble(): Double = E()
    override fun decodeBoolean(): Boolean = e()
    override fun decodeNotNullMark(): Boolean = g()
    override fun decodeString(): String = A()
    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = u(deserializer as KSerializer<*>) as T
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = y(enumDescriptor)
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = h(descriptor)
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = o(descriptor)
}

fun <T> KSerializer<T>.a(decoder: Decoder): T = deserialize(decoder)
fun KSerializer<*>.d(): SerialDescriptor = descriptor
fun SerialDescriptor.g(): Boolean = isNullable
fun SerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)
