/*
 * Describes a serializable class by copying a builder's names, element descriptors, annotation
 * lists and optional flags into arrays when constructed. Index lookups read those arrays directly,
 * and name lookups go through a name-to-index map. Hashing uses the serial name and type
 * parameters. Equality also compares each element's serial name and kind.
 */
package app.serial

import app.serial.internal.GeneratedSerializer2
import kotlinx.serialization.descriptors.SerialKind as ErrorMessages

class ClassSerialDescriptor(
    override val serialName: String,
    override val kind: ErrorMessages,
    serialDescriptorCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, GeneratedSerializer2 {
    
    override val annotations: List<Annotation> = builder.annotations

    /**
     * Duplicate names collapse into one entry here, while names keeps every entry.
     */
    val uniqueNames: HashSet<String> = HashSet(builder.names)
    val names: Array<String> = builder.names.toTypedArray()
    val descriptors: Array<SerialDescriptor> = builder.descriptors.toTypedArray()
    val annotationLists: Array<List<Annotation>> = builder.annotationLists.toTypedArray()

    val optionalFlags: BooleanArray = builder.optionalFlags.toBooleanArray()

    /**
     * If a name repeats, the last index wins. Example: ["a","b","a"] maps a to 2.
     */
    val indices: Map<String, Int> = names.withIndex().associate { it.value to it.index }
    val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toTypedArray()

    /**
     * This comes from the constructor argument, not from the size of the builder lists. Both
     * equals and toString loop up to it.
     */
    override val elementsCount: Int = serialDescriptorCount
    /**
     * The hash is computed once on first use: 31 times the serial name's hash, plus the content
     * hash of the type-parameter descriptors.
     */
    val hashValue: Lazy<Int> = lazy { 31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode() }

    // -3 marks an unknown element name
    override fun getElementIndex(name: String): Int = indices[name] ?: -3
    /**
     * Index-based accessors read the arrays directly, so an index outside their bounds throws.
     */
    override fun getElementName(index: Int): String = names[index]
    override fun getElementNames(): Set<String> = uniqueNames
    override val isNullable: Boolean get() = false
    override fun getElementAnnotations(index: Int): List<Annotation> = annotationLists[index]
    override fun hashCode(): Int = hashValue.value
    override fun getElementDescriptor(index: Int): SerialDescriptor = descriptors[index]
    override val isInline: Boolean get() = false
    override fun isElementOptional(index: Int): Boolean = optionalFlags[index]

    /**
     * Annotations and optional flags are not compared. Any object that is not a
     * ClassSerialDescriptor, including a ContextDescriptor, is unequal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is ClassSerialDescriptor -> when {
            this.serialName != other.serialName -> false
            !typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) -> false
            this.elementsCount != other.elementsCount -> false

            else -> {
                // The return inside repeat exits equals itself on the first element whose serial
                // name or kind differs.
                repeat(elementsCount) { i ->
                    if (descriptors[i].serialName != other.getElementDescriptor(i).serialName ||
                        descriptors[i].kind != other.getElementDescriptor(i).kind
                    ) return false
                }
                true
            }
        }

        else -> false
    }

    /**
     * Example: serial name User with element id of serial name kotlin.Int gives "User(id:
     * kotlin.Int)". With no elements it gives "User()".
     */
    override fun toString(): String = (0 until this@ClassSerialDescriptor.elementsCount).joinToString(", ", "$serialName(", ")") { i ->
        getElementName(i) + ": " + getElementDescriptor(i).serialName
    }
}
