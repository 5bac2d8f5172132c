// Stands for kotlinx.serialization.internal.PluginExceptionsKt merged (R8) with EnumsKt:
// j = throwMissingFieldException(seen, goldenMask, descriptor); e = createMarkedEnumSerializer(serialName,
// values, names, entryAnnotations).
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

object f0_2 {
    @JvmStatic
    fun j(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
        val missing = (0 until 32).filter { bit -> goldenMask and (1 shl bit) != 0 && seen and (1 shl bit) == 0 }
            .map { descriptor.getElementName(it) }
        throw MissingFieldException(missing, descriptor.serialName)
    }

    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <T : Enum<T>> e(serialName: String, values: Array<T>, names: Array<String?>, entryAnnotations: Array<Array<Annotation>?>): KSerializer<T> =
        kotlinx.serialization.internal.createMarkedEnumSerializer(serialName, values, names, entryAnnotations)
}
