/*
 * Declares a serializable AccountSettingsRoute with one optional string, a false needsConsentSync
 * on its ListFlagRoute base, and an ordered array of element serializers.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AccountSettingsRoute(val dummyParam: String? = null) : ListFlagRoute(needsConsentSync = false) {
    /**
     * The entries are a string list, a boolean, then the string for dummyParam.
     */
    companion object {
        /** The element serializers that the hand-written AccountSettingsRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
