package app.tracking.state

import com.google.protobuf.Timestamp
import device.generateId
import device.toProtoValueMap
import device.toTimestamp
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import java.util.Date

/**
 * Resets the given pageview info builder and fills it with a new pageview id, the given time,
 * the referrer if present, and the given properties.
 */
internal class PageviewInfoUpdater(
    private val date: Date,
    private val referrer: String?,
    private val properties: LinkedHashMap<String, Any?>,
    private val userProperties: LinkedHashMap<String, Any?>
) : (EnvironmentStateProtos.EnvironmentState.Builder, CommonProtos.PageviewInfo.Builder) -> Unit {

    override fun invoke(
        environmentBuilder: EnvironmentStateProtos.EnvironmentState.Builder,
        lastPageviewInfoBuilder: CommonProtos.PageviewInfo.Builder
    ) {
        // Clearing first keeps fields of the previous pageview from carrying over, such as an old
        // referrer when this one has none.
        lastPageviewInfoBuilder.clear()
        lastPageviewInfoBuilder.setPageviewId(generateId())
        lastPageviewInfoBuilder.setTime(Timestamp.newBuilder().toTimestamp(date))
        if (referrer != null) {
            lastPageviewInfoBuilder.setReferrer(referrer)
        }
        // Properties and user properties go into separate maps. The environment builder is left
        // unchanged.
        lastPageviewInfoBuilder.putAllProperties(properties.toProtoValueMap())
        lastPageviewInfoBuilder.putAllUserProperties(userProperties.toProtoValueMap())
    }
}
