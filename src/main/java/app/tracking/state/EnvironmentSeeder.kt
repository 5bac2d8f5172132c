/*
 * Seeds an environment state builder in one of two ways, chosen by the integer kind fixed at
 * construction. Kind 0 installs a placeholder session and an unattributed pageview dated at the
 * epoch, plus a zero expiration time. Any other kind assigns a generated user id and clears the
 * identity. Both receive a pageview info builder but leave it untouched; the function type matches
 * PageviewInfoUpdater's.
 */
package app.tracking.state

import com.google.protobuf.Timestamp
import device.generateId
import device.toTimestamp
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import java.util.Date

/**
 * The constructor is private, so outside code can only use the two companion instances.
 */
internal class EnvironmentSeeder private constructor(private val kind: Int)
    : (EnvironmentStateProtos.EnvironmentState.Builder, CommonProtos.PageviewInfo.Builder) -> Unit {

    companion object {

        val sessionSeeder = EnvironmentSeeder(0)
        val idSeeder = EnvironmentSeeder(1)
    }

    override fun invoke(
        environmentBuilder: EnvironmentStateProtos.EnvironmentState.Builder,
        lastPageviewInfoBuilder: CommonProtos.PageviewInfo.Builder
    ) {
        when (kind) {
            0 -> {
                // Placeholder session and unattributed pageview, both dated at the epoch.
                environmentBuilder.setActiveSession(
                    CommonProtos.SessionInfo.newBuilder()
                        .setId("Not a real session")
                        .setTime(Timestamp.newBuilder().toTimestamp(Date(0)))
                        .build()
                )
                environmentBuilder.setUnattributedPageview(
                    CommonProtos.PageviewInfo.newBuilder()
                        .setPageviewId("Not a real unattributed pageview")
                        .setTime(Timestamp.newBuilder().toTimestamp(Date(0)))
                        .build()
                )
                // A zero expiration makes ensureSession see 0 < date.time for any later date, so
                // the placeholder session is always replaced by startNewSession.
                environmentBuilder.setSessionExpirationTime(0L)
            }
            else -> {
                // Every kind other than 0, i.e. idSeeder, assigns a freshly generated user id and no identity.
                environmentBuilder.setUserId(generateId())
                // Clearing the identity leaves the new user id unidentified.
                environmentBuilder.clearIdentity()
            }
        }
    }
}
