package app.navigation2

import kotlinx.serialization.Serializable

/**
 * The base of every navigation route (the Kotlin source of the decompiled ListFlagRoute.java, whose
 * serializer parts the serialization plugin now generates): [items] are the tracking arguments of
 * the page, [needsConsentSync] is false for the routes that opt out of consent sync.
 */
@Serializable
abstract class ListFlagRoute(
    val items: List<String>? = null,
    val needsConsentSync: Boolean = true,
) {
    /** Used by the Java routes: bit 1 of [mask] replaces [items] with null, bit 2 replaces [enabled] with true. */
    constructor(items: List<String>?, enabled: Boolean, mask: Int) :
        this(if (mask and 1 != 0) null else items, if (mask and 2 != 0) true else enabled)

    /** Used by the Java routes' deserializing constructor: bit 1 of [seenFields] marks [items] present, bit 2 [enabled]. */
    constructor(seenFields: Int, items: List<String>?, enabled: Boolean) :
        this(if (seenFields and 1 == 0) null else items, if (seenFields and 2 == 0) true else enabled)
}
