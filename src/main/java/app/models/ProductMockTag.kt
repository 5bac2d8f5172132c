package app.models

import kotlinx.serialization.Serializable

/**
 * A tag of an embedded product: a pictogram ([Picto]) or a text ([Text]), each of a [TagType].
 * The Kotlin copy of ProductMockTag.java (whose serializer holder the plugin now generates): its
 * subclasses override tagType with a property.
 */
@Serializable
sealed class ProductMockTag {
    abstract val tagType: TagType

    companion object {
        /** The serializer, made on first use (ProductMockTagCompanion reads it). */
        @JvmField val lazySerializer = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
