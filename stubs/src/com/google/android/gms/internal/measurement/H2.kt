// Stands for an R8 outline class (static helpers R8 moved here; not a library API):
// z(value, hash, multiplier) = (hash + value) * multiplier, one step of a data class's hashCode;
// i(cls, message) = Log.e(cls.toString(), message), returning that tag;
// h(value, prefix) = prefix + value (a message with a number appended);
// l(builder, a, b) = builder + a + b as a String;
// p(a, b, c) = a StringBuilder holding a + b + c, for the caller to append to;
// q(type, value) = a one-entry property map, r(map) = its unmodifiable copy (firebase-encoders' FieldDescriptor.Builder
// withProperty / build); f(value) = the encoding error for a value no encoder takes (firebase-encoders).
package com.google.android.gms.internal.measurement

object H2 {
    @JvmStatic
    fun f(value: Any): RuntimeException = app.encoding.EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)

    @JvmStatic
    fun q(type: Class<*>, value: Any): Map<Class<*>, Any> = hashMapOf(type to value)

    @JvmStatic
    fun r(properties: Map<Class<*>, Any>): Map<Class<*>, Any> = java.util.Collections.unmodifiableMap(HashMap(properties))

    @JvmStatic
    fun z(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    @JvmStatic
    fun i(cls: Class<*>, message: String): String {
        val tag = cls.toString()
        android.util.Log.e(tag, message)
        return tag
    }

    @JvmStatic
    fun h(value: Int, prefix: String): String = prefix + value

    @JvmStatic
    fun l(builder: java.lang.StringBuilder, a: String?, b: String?): String = builder.append(a).append(b).toString()

    @JvmStatic
    fun p(a: String?, b: String?, c: String?): java.lang.StringBuilder = java.lang.StringBuilder().append(a).append(b).append(c)
}
