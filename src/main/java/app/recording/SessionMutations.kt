package app.recording

import com.google.protobuf.Timestamp
import device.DeviceInfoProvider
import device.generateId
import device.toTimestamp
import io.heap.core.common.proto.CommonProtos
import java.util.Date

/** A session ends this long after its last activity. */
const val SESSION_TIMEOUT_MILLIS = 5 * 60 * 1000L

/**
 * Replaces the session with a new one starting at [date], with a new unattributed pageview, and
 * marks the config so the session start is sent and the environment stored.
 */
fun RecordingState.startNewSession(
    config: RecordingConfig,
    date: Date,
    infoBuilder: DeviceInfoProvider,
    identify: Boolean,
) {
    val time = Timestamp.newBuilder().toTimestamp(date)
    val session = CommonProtos.SessionInfo.newBuilder().setId(generateId()).setTime(time).build()
    val pageview = CommonProtos.PageviewInfo.newBuilder().setPageviewId(generateId()).setTime(time).build()
    environment = environment.toBuilder()
        .setActiveSession(session)
        .setUnattributedPageview(pageview)
        .setSessionExpirationTime(date.time + SESSION_TIMEOUT_MILLIS)
        .build()
    lastPageviewInfo = pageview
    config.sessionStarted = true
    config.environmentUpdated = true
    config.persistEnvironment = true
}

/** Moves the session's expiration to [SESSION_TIMEOUT_MILLIS] after [date]. */
fun RecordingState.extendSession(date: Date, config: RecordingConfig, infoBuilder: DeviceInfoProvider, extra: Any?) {
    environment = environment.toBuilder().setSessionExpirationTime(date.time + SESSION_TIMEOUT_MILLIS).build()
    config.persistEnvironment = true
}
