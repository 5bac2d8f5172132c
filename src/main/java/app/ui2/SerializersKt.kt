/*
 * Resolves kotlinx.serialization serializers and builds a future-backed request. For a class
 * receiver, standard collection, map, pair, triple-like and array classes map to serializers built
 * from the supplied argument serializers. Other classes use a lookup with a built-in table as
 * fallback. Type-based lookups either return null or throw SerializationException, depending on
 * the entry point. typeArgumentSerializers resolves each argument first, so its list can feed
 * builtinSerializer.
 */
@file:JvmName("SerializersKt")

package app.ui2

import java.lang.reflect.Type
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection

fun buildRequest(resolver: W1.i_2): W1.k_2 {
    // The completer links both ways: future holds completer, and completer.b points back to
    // future. Its a defaults to the resolver's class.
    val completer = W1.h_2()
    completer.c = W1.l_2()
    val future = W1.k_2(completer)
    completer.b = future
    completer.a = resolver.javaClass
    try {
        // A non-null value from resolver.c replaces a. If resolver.c throws, the exception goes to
        // future.b.k and the future is still returned, not rethrown.
        val tag = resolver.c(completer)
        if (tag != null) {
            completer.a = tag
        }
    } catch (e: Exception) {
        future.b.k(e)
    }
    return future
}

/**
 * The serializers list must hold one entry for list and set classes, two for maps, Map.Entry and
 * Pair, and three for Ie.x_2. Too few entries throw IndexOutOfBoundsException.
 */
fun bf.c_2.builtinSerializer(serializers: ArrayList<*>, elementClassifierIfArray: Function0<*>): wf.a_2? {
    var serializer: wf.a_2?
    if (Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(Collection::class.java))
        || Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(List::class.java))
        || Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(MutableList::class.java))
        || Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(ArrayList::class.java))) {
        // The selector passed to Af.d_2 is 0 for list-like classes, 1 for HashSet and 2 for the
        // other sets. Af.H_2 uses 0 for HashMap and 1 for other maps, and Af.V_2 uses 0 for
        // Map.Entry and 1 for Pair.
        serializer = Af.d_2(serializers[0] as wf.a_2, 0)
    } else if (Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(HashSet::class.java))) {
        serializer = Af.d_2(serializers[0] as wf.a_2, 1)
    } else if (Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(Set::class.java))
        || Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(MutableSet::class.java))
        || Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(LinkedHashSet::class.java))) {
        serializer = Af.d_2(serializers[0] as wf.a_2, 2)
    } else if (Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(HashMap::class.java))) {
        serializer = Af.H_2(serializers[0] as wf.a_2, serializers[1] as wf.a_2, 0)
    } else if (Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(Map::class.java))
        || Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(MutableMap::class.java))
        || Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(LinkedHashMap::class.java))) {
        serializer = Af.H_2(serializers[0] as wf.a_2, serializers[1] as wf.a_2, 1)
    } else if (Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(Map.Entry::class.java))) {
        val keySerializer = serializers[0] as wf.a_2
        val valueSerializer = serializers[1] as wf.a_2
        serializer = Af.V_2(keySerializer, valueSerializer, 0)
    } else if (Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(Pair::class.java))) {
        val keySerializer = serializers[0] as wf.a_2
        val valueSerializer = serializers[1] as wf.a_2
        serializer = Af.V_2(keySerializer, valueSerializer, 1)
    } else if (Intrinsics.areEqual(this, Reflection.getOrCreateKotlinClass(Ie.x_2::class.java))) {
        val firstSerializer = serializers[0] as wf.a_2
        val secondSerializer = serializers[1] as wf.a_2
        val thirdSerializer = serializers[2] as wf.a_2
        serializer = Af.v0_2(firstSerializer, secondSerializer, thirdSerializer)
    } else {
        if (Y7.t5_2.e(this).isArray) {
            // elementClassifierIfArray is invoked only for array classes, so non-array callers
            // never run it.
            val elementClass = elementClassifierIfArray.invoke() as bf.c_2
            val elementSerializer = serializers[0] as wf.a_2
            serializer = Af.n0_2(elementClass, elementSerializer)
        } else {
            serializer = null
        }
    }
    if (serializer == null) {
        // The fallback lookup receives every argument serializer as varargs and may still return
        // null.
        val typedSerializers = serializers.toArray(arrayOfNulls<wf.a_2>(0))
        val args = Arrays.copyOf(typedSerializers, typedSerializers.size)
        serializer = Af.f0_2.d(Y7.t5_2.e(this), *args)
    }
    return serializer
}

fun kotlinx.serialization.modules.SerializersModule.serializerForType(type: Type): wf.a_2 {
    // When lookup fails, the exception message is built from the raw class of type, not from type
    // itself.
    val serializer: wf.a_2? = F8.a_2.i(this, type, true)
    if (serializer == null) {
        val rawClass: Class<*> = F8.a_2.g(type)
        throw kotlinx.serialization.SerializationException(Af.f0_2.i(Y7.t5_2.g(rawClass)))
    }
    return serializer
}

fun bf.c_2.serializerForClass(): wf.a_2 {
    val serializer = findSerializer()
    // Unlike findSerializer, a miss here throws SerializationException instead of returning null.
    if (serializer == null) {
        throw kotlinx.serialization.SerializationException(Af.f0_2.i(this))
    }
    return serializer
}

fun kotlinx.serialization.modules.SerializersModule.serializerForTypeInternal(type: bf.v_2): wf.a_2? {
    return Y7.z5_2.g(this, type, false)
}

fun bf.c_2.findSerializer(): wf.a_2? {
    val args = arrayOfNulls<wf.a_2>(0)
    var serializer: wf.a_2? = Af.f0_2.d(Y7.t5_2.e(this), *args)
    if (serializer == null) {
        // Fall back to the built-in serializers keyed by class
        serializer = (Af.m0_2.a as Map<*, *>)[this] as wf.a_2?
    }
    return serializer
}

fun kotlinx.serialization.modules.SerializersModule.typeArgumentSerializers(typeArguments: List<*>, isMarkedNullable: Boolean): ArrayList<*>? {
    val list: ArrayList<wf.a_2>
    // With the flag false, any unresolved argument makes the whole result null. With it true,
    // lookups pass true and an unresolved argument throws, naming its class.
    if (!isMarkedNullable) {
        val iterable = typeArguments as Iterable<bf.v_2>
        list = ArrayList(kotlin.collections.D_2.p(iterable, 10))
        for (type in iterable) {
            val serializer = serializerForTypeInternal(type) ?: return null
            list.add(serializer)
        }
        return list
    }
    val iterable = typeArguments as Iterable<bf.v_2>
    list = ArrayList(kotlin.collections.D_2.p(iterable, 10))
    for (type in iterable) {
        val serializer: wf.a_2? = Y7.z5_2.g(this, type, true)
        if (serializer == null) {
            val kClass: bf.c_2 = Af.f0_2.h(type)
            throw kotlinx.serialization.SerializationException(Af.f0_2.i(kClass))
        }
        list.add(serializer)
    }
    return list
}
