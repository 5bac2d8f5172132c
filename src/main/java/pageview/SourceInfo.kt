/*
 * Describes the library that produced an event and converts it to a LibraryInfo proto; name and
 * version have defaults.
 */
package pageview

import device.sanitizeProperties
import device.toProtoValueMap
import io.heap.core.common.proto.CommonProtos.LibraryInfo

data class SourceInfo(
    val name: String = "android_view_autocapture",
    val version: String = "0.7.1",
    val platform: String,
    val properties: Map<String, Any?>
) {
    /**
     * Properties go through sanitizeProperties and then toProtoValueMap before they are added.
     */
    fun toLibraryInfo(): LibraryInfo =
        LibraryInfo.newBuilder()
            .setName(name)
            .setVersion(version)
            .setPlatform(platform)
            .putAllProperties(properties.sanitizeProperties().toProtoValueMap())
            .build()
}
