/*
 * Packs five callback bodies into one Function1 class and picks the body by kind when invoked. The
 * owner and arg1 to arg3 fields hold the values each body casts back to the type it needs. Kind 0
 * passes a token's tkn to the owning RecordingSession's sessionUtils login. Kind 1 sets a
 * ModuleRegistry on a SizeData, and kind 2 opens an input session for a focused EditorSession.
 * Kind 3 starts recording on a RecordingState and returns a RecordingConfig that records what
 * happened, and any other kind builds an application-start EventPayload from a DatadogContext.
 */
package app.auth

import app.auth3.LoginRedirectCallback
import app.core.ModuleRegistry
import app.editor.EditorResult
import app.editor.EditorSession
import app.editor.EditorUpdater
import app.effect.AnimationScope
import app.events.ClockInfo
import app.events.EventSnapshot
import app.input.ChangeData
import app.input.ChangeListener
import app.input.InputSession
import app.input.TextFieldValue
import app.lambdas.DisposableEffectResult
import app.lambdas.EnvironmentUpdate
import com.datadog.android.api.InternalLogger.Level
import app.logging.Logger2
import app.model.ActionEventBase
import app.model.ActionEventCounts
import app.model.ActionEventSession
import app.model.ActionEventType
import app.model.ApplicationInfo
import app.model.AttributeMap
import app.model.BatteryInfo
import app.model.CollectionsFactory
import app.model.DdSession
import app.model.EventCategory
import app.model.EventPayload
import app.model.LongTaskCounts
import app.model.PerformanceInfo
import app.model.ResourceCounts
import app.model.SyntheticsInfo
import app.model.User
import app.model.UserDeviceFactory
import app.model.ViewCounts
import app.model.ViewInfo
import app.proto.EnvironmentStateBuilder
import app.provider.ThemeProvider
import app.recording.RecordingConfig
import app.recording.RecordingState
import app.session.UserInfo
import app.state.HeapStateStore
import app.telemetry.DatadogContext
import app.theme.ColorPalette
import app.theme.CurrentColorImages
import app.theme.SizeData
import app.tracking.state.EnvironmentSeeder
import app.tracking.state.EnvironmentStateManager
import app.ui2.CaptureTarget
import app.ui2.TelemetryMappers
import app.ui2.UserChecks
import app.visibility.VisibilityHolder
import app.visibility.VisibilityState
import co.jaltalia.identity.sdk.core.models.responses.AuthenticationToken
import io.heap.core.Options
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.a_2
import java.io.IOException
import java.util.Date
import java.util.UUID
import kotlin.collections.X_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Several lambda bodies share this class; kind selects which one runs.
class RecordingLambda(
    val kind: Int,
    val owner: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each branch casts value and the captured fields for its own kind, so a kind paired with
     * captures of other types throws ClassCastException. The returned object also differs by
     * branch: Unit, DisposableEffectResult, EditorResult, RecordingConfig or EventPayload.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val result = value as AuthenticationToken
            val msg1 = result.tkn
            val redirectCallback = this.owner as RecordingSession
            val config2 = this.arg3 as LoginRedirectCallback
            val login2 = this.arg2 as LoginRedirectCallback
            val list2 = this.arg1 as Collection<String>
            val sessionUtils2 = redirectCallback.sessionUtils
            // The collection comes from arg1 and the two callbacks from arg2 then arg3, in that
            // argument order; the last argument is always null.
            sessionUtils2.loginWithToken(msg1, list2, login2, config2, null)
            Unit
        }
        1 -> {
            value as AnimationScope
            val firebaseId = this.arg1 as CurrentColorImages
            val customId = this.arg2 as ThemeProvider
            val customValue = this.arg3 as ColorPalette
            // The registry is built from the three captured theme parts and stored on the owner
            // SizeData before the effect result that wraps that SizeData is returned.
            val registry = ModuleRegistry(firebaseId, customId, customValue)
            val sizeData = this.owner as SizeData
            sizeData.registry = registry
            DisposableEffectResult(10, sizeData)
        }
        2 -> {
            value as AnimationScope
            val session = this.owner as EditorSession
            // Without focus no input is started, but an empty EditorResult is still returned.
            if (session.hasFocus()) {
                // The ref goes to the updater before the session exists and is filled in once the
                // session is built, so the updater can later reach the session it belongs to.
                val sessionRef = Ref.ObjectRef<InputSession>()
                val updater = EditorUpdater(session.editBuffer, session.valueCallback, sessionRef)
                val changeData = this.arg1 as ChangeData
                val backend = changeData.backend
                backend.startInput(
                    this.arg2 as TextFieldValue,
                    this.arg3 as ChangeListener,
                    updater,
                    session.imeActionCallback
                )
                // The new session is published in three places: the shared currentSession holder,
                // the ref held by the updater, and the editor session itself.
                val inputSession = InputSession(changeData, backend)
                changeData.currentSession.set(inputSession)
                sessionRef.element = inputSession
                session.inputSession = inputSession
            }
            EditorResult()
        }
        3 -> {
            val currentState = value as RecordingState
            val recordReplayId = this.owner as String
            // A fresh config is returned on every path; when recording is skipped, its flags stay
            // at their defaults.
            val config = RecordingConfig()
            // An empty ID only logs at debug level, and the untouched config is returned.
            if (recordReplayId.isEmpty()) {
                if (Logger2.level >= Level.DEBUG) {
                    Logger2.sink.log(
                        Level.DEBUG,
                        "Empty environment ID. Recording will not proceed.",
                        null,
                        null
                    )
                }
            } else {
                // A repeat call is ignored only when the ID equals environmentState.l() and the
                // arg1 options equal the stored ones; a change in either one restarts recording.
                if (recordReplayId == currentState.environmentState.l() && this.arg1 as Options == currentState.options) {
                    if (Logger2.level >= Level.DEBUG) {
                        Logger2.sink.log(
                            Level.DEBUG,
                            "startRecording called with same environment ID and options. Ignoring duplicate start call.",
                            null,
                            null
                        )
                    }
                } else {
                    // These old values must be read before the reset below, which replaces the
                    // state and the pageview info with fresh defaults.
                    val previousEnvId = currentState.environmentState.l()
                    val previousPageviewId = currentState.environmentState.q()
                    val previousAnonymousId = if (currentState.environmentState.s()) {
                        currentState.environmentState.m()
                    } else {
                        null
                    }
                    val hasVisitedPages = currentState.pageviewInfo.h()
                    // The state is cleared to defaults and sessionReset is set to false, then the
                    // options are replaced by arg1.
                    currentState.environmentState = EnvironmentState.k()
                    currentState.pageviewInfo = PageviewInfo.f()
                    currentState.options = Options()
                    currentState.sessionReset = false
                    currentState.options = this.arg1 as Options
                    val environmentStateManager = this.arg2 as EnvironmentStateManager
                    // The lookup goes first to the in-memory cache by ID, then to the file named
                    // for the ID, read while holding HeapStateStore.lock. An IOException, such as
                    // a missing file, logs at debug level and leaves the state null.
                    var environmentState = environmentStateManager.cache.get(recordReplayId) as EnvironmentState?
                    if (environmentState == null) {
                        val store = environmentStateManager.store
                        environmentState = try {
                            synchronized(HeapStateStore.lock) {
                                store.context.openFileInput(HeapStateStore.fileNameFor(recordReplayId)).use { stream ->
                                    EnvironmentState.w(stream)
                                }
                            }
                        } catch (e: IOException) {
                            val message = "No environment state found for envId $recordReplayId"
                            if (Logger2.level >= Level.DEBUG) {
                                Logger2.sink.log(Level.DEBUG, message, null, e)
                            }
                            null
                        }
                    }
                    val stateBuilder = if (environmentState != null) {
                        environmentState.toBuilder() as EnvironmentStateBuilder
                    } else {
                        null
                    }
                    // When nothing was cached or stored, a new builder is created and given the ID
                    // through EnvironmentState.a.
                    val finalStateBuilder = stateBuilder ?: run {
                        val newBuilder = EnvironmentState.v()
                        newBuilder.d()
                        EnvironmentState.a(newBuilder.b as EnvironmentState, recordReplayId)
                        newBuilder
                    }
                    // On a restart with the same ID, for example when only the options changed,
                    // the previous q() value is carried into the new state. The previous m() value
                    // is carried over too, but only if s() held.
                    if (recordReplayId == previousEnvId) {
                        finalStateBuilder.d()
                        EnvironmentState.f(finalStateBuilder.b as EnvironmentState, previousPageviewId)
                        if (previousAnonymousId != null) {
                            finalStateBuilder.d()
                            EnvironmentState.g(finalStateBuilder.b as EnvironmentState, previousAnonymousId)
                        }
                    }
                    // Once built, this state replaces the cleared one; every later step rebuilds
                    // it through toBuilder and b().
                    currentState.environmentState = finalStateBuilder.b() as EnvironmentState
                    // When u() is false, the initialUpdate seeder runs on builders of both the
                    // state and the pageview info, both are rebuilt, and seeded is set.
                    if (!currentState.environmentState.u()) {
                        val seeder = EnvironmentSeeder.initialUpdate
                        val environmentBuilder = currentState.environmentState.toBuilder() as EnvironmentStateBuilder
                        val pageviewInfoBuilder = currentState.pageviewInfo.toBuilder() as a_2
                        seeder.invoke(environmentBuilder, pageviewInfoBuilder)
                        currentState.environmentState = environmentBuilder.b() as EnvironmentState
                        currentState.pageviewInfo = pageviewInfoBuilder.b() as PageviewInfo
                        config.seeded = true
                    }
                    // This applies when arg1.f() holds and p() is at or after arg3's time in
                    // milliseconds. For example, p() of 1000 against a date of 900 qualifies. The
                    // state is then updated through EnvironmentUpdate, resumeSession runs only if
                    // g() also holds, and hasCapture is set in either case.
                    if ((this.arg1 as Options).f() && currentState.environmentState.p() >= (this.arg3 as Date).time) {
                        val update = EnvironmentUpdate(23, currentState)
                        val environmentBuilder = currentState.environmentState.toBuilder() as EnvironmentStateBuilder
                        val pageviewInfoBuilder = currentState.pageviewInfo.toBuilder() as a_2
                        update.invoke(environmentBuilder, pageviewInfoBuilder)
                        currentState.environmentState = environmentBuilder.b() as EnvironmentState
                        currentState.pageviewInfo = pageviewInfoBuilder.b() as PageviewInfo
                        if ((this.arg1 as Options).g()) {
                            CaptureTarget.resumeSession(
                                currentState,
                                (this.arg3 as Date),
                                config,
                                (this.arg2 as EnvironmentStateManager).infoBuilder,
                                null
                            )
                        }
                        config.hasCapture = true
                    } else if (!(this.arg1 as Options).g() && (VisibilityHolder.state != VisibilityState.VISIBILITY_STATE_APP_FOREGROUND || !hasVisitedPages)) {
                        // This is reached without g() when the app is not in the foreground or
                        // when h() was false before the reset; only the background seeder runs and
                        // no session is started.
                        val seeder = EnvironmentSeeder.backgroundUpdate
                        val environmentBuilder = currentState.environmentState.toBuilder() as EnvironmentStateBuilder
                        val pageviewInfoBuilder = currentState.pageviewInfo.toBuilder() as a_2
                        seeder.invoke(environmentBuilder, pageviewInfoBuilder)
                        currentState.environmentState = environmentBuilder.b() as EnvironmentState
                        currentState.pageviewInfo = pageviewInfoBuilder.b() as PageviewInfo
                    } else {
                        // All remaining cases start a new session; note that the date comes before
                        // the info builder here, the reverse of resumeSession's argument order.
                        CaptureTarget.startSession(
                            currentState,
                            config,
                            (this.arg3 as Date),
                            (this.arg2 as EnvironmentStateManager).infoBuilder,
                            false
                        )
                    }
                    Logger2.info("Recording started with environment ID: $recordReplayId.", null, 6)
                    Logger2.info("Recording started with options: ${this.arg1 as Options}.", null, 6)
                    // started is set only after an actual start or restart, never for empty or
                    // duplicate calls.
                    config.started = true
                }
            }
            config
        }
        else -> {
            // Builds one application-start action event from the context, the UserInfo owner, the
            // arg1 snapshot, the arg2 clock and the arg3 attributes.
            val datadogSnapshot = value as DatadogContext
            val userDetails = datadogSnapshot.userInfo
            val userInfo = this.owner as UserInfo
            val ownerVal = userInfo.syntheticsTestId
            val arg1Val = userInfo.syntheticsResultId
            // Synthetics info is made only when both IDs are non-blank, and its presence switches
            // the session type from USER to SYNTHETICS.
            val syntheticsInfo = if (ownerVal.isNullOrBlank() || arg1Val.isNullOrBlank()) {
                null
            } else {
                SyntheticsInfo(ownerVal, arg1Val, null)
            }
            val actionTypeEnum = if (syntheticsInfo == null) {
                ActionEventType.USER
            } else {
                ActionEventType.SYNTHETICS
            }
            val ddSnapshot = this.arg1 as EventSnapshot
            val time = ddSnapshot.timestamp
            val category = EventCategory.APPLICATION_START
            // Each event gets a random UUID, and all four counters start at zero.
            val uuid = UUID.randomUUID().toString()
            val resourceCounts = ResourceCounts(0L)
            val actionEventCounts = ActionEventCounts(0L)
            val viewCounts = ViewCounts(0L)
            val longTaskCounts = LongTaskCounts(0L)
            // The action start time comes from the ClockInfo, while the event's own timestamp
            // comes from the snapshot.
            val startTime = (this.arg2 as ClockInfo).startTime
            val baseProps = ActionEventBase(
                category,
                uuid,
                startTime,
                null,
                null,
                resourceCounts,
                actionEventCounts,
                viewCounts,
                longTaskCounts
            )
            // A null view ID or URL becomes an empty string, while viewName is passed through even
            // when null.
            val nameVal = userInfo.viewId ?: ""
            val emailVal = userInfo.viewUrl ?: ""
            val view = ViewInfo(nameVal, null, emailVal, userInfo.viewName, null)
            // A User is attached only when UserChecks.hasUserInfo accepts the details; its extra
            // properties are passed through X_2.n.
            val user = if (UserChecks.hasUserInfo(userDetails)) {
                val extraProperties = X_2.n(userDetails.extraProperties)
                User(userDetails.id, userDetails.name, userDetails.email, null, extraProperties)
            } else {
                null
            }
            val appInfo = ApplicationInfo(userInfo.applicationId)
            val subscriptionInfo = ActionEventSession(userInfo.sessionId, actionTypeEnum, false)
            // The context's source is mapped with the snapshot core's internal logger passed
            // alongside.
            val serverTime = TelemetryMappers.toSource(
                datadogSnapshot.source,
                ddSnapshot.core.internalLogger()
            )
            val deviceInfo = datadogSnapshot.deviceInfo
            val umbrellaDevice = CollectionsFactory(
                deviceInfo.osName,
                deviceInfo.osVersion,
                null,
                deviceInfo.osMajorVersion
            )
            val userDevice = UserDeviceFactory(
                TelemetryMappers.toDeviceType(deviceInfo.deviceType),
                deviceInfo.deviceName,
                deviceInfo.deviceModel,
                deviceInfo.deviceBrand,
                deviceInfo.architecture
            )
            // arg3 must be a LinkedHashMap; it is wrapped as the event's custom attributes.
            val attributes = AttributeMap(this.arg3 as LinkedHashMap<String, Any?>)
            val userSubscription = DdSession(null, TelemetryMappers.toSessionPlan(userInfo.sessionState))
            val deviceBattery = BatteryInfo(ddSnapshot.batteryLevel, null)
            // The session plan mapped from sessionState and the snapshot's battery level are
            // grouped into the performance info.
            val batteryInfo = PerformanceInfo(userSubscription, deviceBattery, null, null)
            val networkProperties = TelemetryMappers.toConnectivity(datadogSnapshot.networkInfo)
            val serviceName = datadogSnapshot.service
            val appVersion = datadogSnapshot.version
            // Arguments follow the EventPayload constructor order: the timestamp comes first and
            // baseProps, which carries the APPLICATION_START category, comes last.
            EventPayload(
                time,
                appInfo,
                serviceName,
                appVersion,
                subscriptionInfo,
                serverTime,
                view,
                user,
                networkProperties,
                syntheticsInfo,
                umbrellaDevice,
                userDevice,
                batteryInfo,
                attributes,
                baseProps
            )
        }
    }
}
