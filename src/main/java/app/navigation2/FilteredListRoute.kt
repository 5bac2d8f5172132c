package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Route to the eco-certification page reached from the composition and care screen (the Kotlin
 * source of the decompiled FilteredListRoute.java, whose serializer the plugin now generates). It
 * has no arguments of its own.
 */
@Serializable
class FilteredListRoute : ListFlagRoute(needsConsentSync = false)
