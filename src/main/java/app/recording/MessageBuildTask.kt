/*
 * Builds a tracking Message protobuf from a captured environment, its nodes, pageview and
 * component transitions, then hands it with its EventCallback to the TrackingManager's persistence
 * executor as a DispatchTask. Any nonzero mode is a preparatory step: it asks the manager to
 * create an update batch for the StateHolder argument, which runs the sync pipeline and queues a
 * RecordRunner. It then queues a mode 0 copy of itself, carrying the returned callback, on the
 * source callbacks executor after that runner.
 */
package app.recording

import com.google.protobuf.Timestamp

import io.heap.core.common.proto.CommonProtos.LibraryInfo
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.TrackProtos.ComponentTransition
import io.heap.core.common.proto.TrackProtos.Event
import io.heap.core.common.proto.TrackProtos.Message

import java.util.Date

import events.EventCallback
import dispatch.DispatchTask
import tracking.NodeInfo
import device.generateId
import device.toProtoValueMap
import device.toTimestamp
import visibility.AppVisibility

/**
 * Mode 0 builds the track message and hands it to the persistence executor.
 * Any other mode first creates the update batch for [argument] and then queues a mode 0 task.
 */
internal class MessageBuildTask(
    private val mode: Int,
    private val own: TrackingManager,
    private val timestamp: Date,
    private val environment: EnvironmentState,
    private val libraryInfo: LibraryInfo?,
    private val itemList: List<NodeInfo>?,
    private val pageview: PageviewInfo?,
    private val enterTransitions: List<NodeInfo>,
    private val exitTransitions: List<NodeInfo>,
    private val session: SessionInfo?,
    private val argument: Any,
) :
    () -> Unit {
    /**
     * The argument's required type depends on mode: an EventCallback for mode 0 and a StateHolder
     * for every other mode. A mismatch fails with ClassCastException at the casts below.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                val builder = Message.newBuilder()
                builder.setId(generateId())
                builder.setEnvId(environment.envId)
                builder.setUserId(environment.userId)
                // Identity is copied only when present, so the field stays unset rather than
                // taking a default value.
                if (environment.hasIdentity()) {
                    builder.setIdentity(environment.identity)
                }
                // Uses the captured timestamp, not the time of building, so a task that waits on
                // an executor still records when the event happened.
                builder.setTime(Timestamp.newBuilder().toTimestamp(timestamp))
                // All three calls reach the same lazily created info builder, so it is created at
                // most once.
                builder.setApplication(own.getInfoBuilder().applicationInfo)
                builder.setDevice(own.getInfoBuilder().deviceInfo)
                builder.setLibrary(own.getInfoBuilder().libraryInfo)
                libraryInfo?.let { builder.setSourceLibrary(it) }
                // A null list leaves nodes unset, and an empty list adds none.
                if (itemList != null) {
                    builder.addAllNodes(itemList.map { it.toProto() })
                }
                // The message session comes from the environment; the session constructor
                // parameter goes only to DispatchTask.
                builder.setSession(environment.activeSession)
                pageview?.let { builder.setPageviewInfo(it) }

                val propertyMap = environment.propertiesMap
                builder.putAllProperties(propertyMap.toProtoValueMap())
                builder.setEvent(
                    Event.newBuilder().also { eventBuilder ->
                        eventBuilder.setAppVisibilityState(AppVisibility.state)
                        // Entering and exiting nodes keep list order, and empty lists give an
                        // empty transition.
                        eventBuilder.setComponentTransition(
                            ComponentTransition.newBuilder().also { transitionBuilder ->
                                transitionBuilder.addAllEntering(enterTransitions.map { it.toProto() })
                                transitionBuilder.addAllExiting(exitTransitions.map { it.toProto() })
                            }.build()
                        )
                    }.build()
                )

                val callback = argument as EventCallback

                // The builder is passed unbuilt, so DispatchTask can still change it before
                // building.
                own.persistenceExecutor.execute(
                    DispatchTask(own, environment, session, timestamp, builder, callback, 2)
                )
            }

            else -> {
                // Source info is null here, so the queued RecordRunner gets no source info.
                val callback = own.createUpdateBatch(
                    argument as StateHolder,
                    timestamp,
                    null
                )

                // Every captured field is carried over unchanged; only the mode and the argument,
                // now the batch callback, differ.
                val t =
                    MessageBuildTask(
                        0,
                        own,
                        timestamp,
                        environment,
                        libraryInfo,
                        itemList,
                        pageview,
                        enterTransitions,
                        exitTransitions,
                        session,
                        callback
                    )
                // Queued after createUpdateBatch has already queued its RecordRunner on this same
                // executor.
                own.sourceCallbacksExecutor
                    .execute(
                        t
                    )
            }
        }
    }
}
