/*
 * Wraps a ClassSerialDescriptor together with a KClass. The wrapper reuses the original's kind,
 * element count, annotations and lookups, but gets its own serial name and identity. Element
 * accessors index the original's arrays directly.
 */
package app.serial

import kotlinx.serialization.descriptors.SerialKind as ErrorMessages
import kotlin.reflect.KClass

class ContextDescriptor(
    val original: ClassSerialDescriptor,
    val kClass: KClass<*>
) : SerialDescriptor
{
    // Example: original Box with a class whose simple name is Item gives "Box<Item>". An anonymous
    // class has no simple name, so the result is "Box<null>".
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override val kind: ErrorMessages
        get() = original.kind

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(i: Int): String
    {
        // This reads the names array directly, so an out-of-range index throws there.
        return original.names[i]
    }

    override fun getElementIndex(name: String): Int
    {
        return original.getElementIndex(name)
    }

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun getElementAnnotations(i: Int): List<Annotation>
    {
        return original.annotationLists[i]
    }

    override fun getElementDescriptor(i: Int): SerialDescriptor
    {
        return original.descriptors[i]
    }

    override fun isElementOptional(i: Int): Boolean
    {
        return original.optionalFlags[i]
    }

    override fun equals(
        other: Any?
    ): Boolean
    {
        // Only another ContextDescriptor can match. A bare ClassSerialDescriptor with the same
        // content is never equal.
        if (other !is ContextDescriptor)
        {
            return false
        }
        // Both the wrapped descriptor, compared with ClassSerialDescriptor.equals, and the KClass
        // must match.
        return original == other.original && other.kClass == kClass
    }

    override fun hashCode(): Int
    {
        // The hash combines the KClass with the derived serialName, which already includes the
        // original's name.
        return kClass.hashCode() * 31 + serialName.hashCode()
    }

    override fun toString(): String
    {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ")"
    }
}
