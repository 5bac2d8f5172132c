package embedded

/**
 * Where a product tag stands in the embedded product data, by the serial names LazyProvider's enum
 * serializer gives its constants (top, bottom, legal_text), in that order.
 */
enum class TagPosition { TOP, BOTTOM, LEGAL_TEXT }
