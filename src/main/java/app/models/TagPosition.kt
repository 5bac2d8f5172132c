package app.models

import activity.main.coroutines.LazyProvider

/**
 * Where a product tag stands in the embedded product data, by the serial names LazyProvider's enum
 * serializer (variant 8) gives its constants: top, bottom, legal_text, in that order.
 */
enum class TagPosition {
    TOP, BOTTOM, LEGAL_TEXT;

    companion object {
        /** The serializer, made on first use by LazyProvider (LazySerializerHolderC reads it). */
        @JvmField val lazySerializer = lazy(LazyThreadSafetyMode.PUBLICATION, LazyProvider(8))
    }
}
