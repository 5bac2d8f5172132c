package app.tracking.state

import com.google.protobuf.Timestamp
import device.MediaCacheGetter
import device.toTimestamp
import io.heap.core.common.proto.CommonProtos
import java.util.Date
import tracking.proto.TrackMessageBuilderJ

/**
 * Only the two companion instances exist, and kind selects their behaviour. Neither kind touches
 * lastPageviewInfoBuilder.
 */
internal class EnvironmentSeeder private constructor(private val kind: Int)
    : (TrackMessageBuilderJ, CommonProtos.PageviewInfo.Builder) -> Unit {

    companion object {

        val sessionSeeder = EnvironmentSeeder(0)
        val idSeeder = EnvironmentSeeder(1)
    }

    override fun invoke(
        environmentBuilder: TrackMessageBuilderJ,
        lastPageviewInfoBuilder: CommonProtos.PageviewInfo.Builder
    ) {
        when (kind) {
            0 -> {
                // Placeholder session and unattributed pageview, both dated at the epoch.
                environmentBuilder.setSession(
                    CommonProtos.SessionInfo.newBuilder()
                        .setUserIdentifier("Not a real session")
                        .setLastActiveTime(Timestamp.newBuilder().toTimestamp(Date(0)))
                        .build()
                )
                environmentBuilder.setUnattributedPageview(
                    CommonProtos.PageviewInfo.newBuilder()
                        .setPageviewId("Not a real unattributed pageview")
                        .setTime(Timestamp.newBuilder().toTimestamp(Date(0)))
                        .build()
                )
                // An expiration time of 0 is earlier than any date after the epoch, so
                // ensureSession starts a new session on its next call.
                environmentBuilder.setSessionExpirationTime(0L)
            }
            else -> {
                // Every kind other than 0, i.e. idSeeder, assigns a freshly generated app id.
                environmentBuilder.setAppId(MediaCacheGetter.newId())
                environmentBuilder.setNameSpaceError()
            }
        }
    }
}
