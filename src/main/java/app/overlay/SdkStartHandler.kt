/*
 * Dispatches each value a flow emits to one of fifteen behaviours, picked by the kind fixed at
 * construction, and casts payload to the type that behaviour needs. A kind paired with a payload
 * of another type therefore fails with a ClassCastException on the first emission. The behaviours
 * cover overlay dialogs and progress for a snapshot state, a count of open interactions, consent
 * and opt-out flags, a data-store refresh, and forwarding values into holders, channels and flows.
 * They also start the AppsFlyer, Commanders Act and Datadog RUM SDKs. Several kinds ignore the
 * emitted value and act only on payload or on state read through it, and Datadog setup is split
 * into initializeRum, which kind 11 calls.
 */
package app.overlay

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import app.remote.ActivityComponentFilter
import app.remote.AppsFlyerStartListener
import app.remote.AppsFlyerEventLogger as AppsFlyerTracker
import app.remote.BatchEventTracker
import app.remote.AnalyticsTracker2 as CommandersActTracker
import app.remote.DatadogWebViewTracker
import app.callbacks.PresenterCallback
import app.composeui.AnimationValueTracker
import app.composeui.SimpleCallback
import app.datastore.DataStoreCache
import app.datastore.DataStoreFinished
import app.dialog.DialogHandler
import app.model2.EnvironmentEntity
import app.flow.FlowSymbols
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.foundation.interaction.PressInteraction.Press
import app.loghelpers.LogHelpers
import app.refresh.RefreshController
import app.relay.RelayState
import app.relay.StateRelay
import result.SuccessResult
import app.runnables.OverlayRunnable
import app.sdkstart.SdkStartManager
import app.norlavo.ActivityTracker
import app.norlavo.BuiltInIcons
import app.norlavo.CompletedState
import app.norlavo.DialogAction
import app.norlavo.DialogModel
import app.norlavo.FailureState
import app.norlavo.IconResource
import app.norlavo.IdleState
import app.norlavo.InterruptedState
import app.norlavo.LoadingState
import app.norlavo.NetworkFailure
import app.norlavo.OverlayViewHolder
import app.norlavo.PausedState
import app.norlavo.ServerFailure
import app.norlavo.StyledText
import app.norlavo.SuccessState
import app.norlavo.TextResource
import app.norlavo.TimeoutFailure
import app.norlavo.ViewState
import app.state.IntHolder
import app.textinput.StylusInputHandler
import app.tracking.TrackingState
import app.tracking.TrackingStateStore
import com.appsflyer.AppsFlyerLib
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy
import com.tagcommander.lib.consent.TCConsent
import com.tagcommander.lib.serverside.TCServerSide
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow collector whose behaviour on each emitted value is selected by [kind];
 * [payload] is the object the selected behaviour acts on.
 */
class SdkStartHandler(
    val kind: Int,
    val payload: Any,
) : FlowCollector<Any?> {

    /**
     * A flow collector handles one value to completion before the next is delivered, so a branch
     * that suspends holds back the upstream flow until it returns.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // Shows the dialog or progress matching the current snapshot state
                val manager = payload as OverlayLayoutManager
                // The emitted value is not used here; the dialog follows whatever state
                // snapshotStateFlow holds now, so two emissions while the same state is held
                // request the same dialog twice.
                val state = manager.snapshotStateFlow.value as ViewState
                if (state !is IdleState) {
                    if (state is FailureState) {
                        val presenter = manager.dialogPresenter
                        if (presenter != null) {
                            // A missing presenter or dialog handler skips the dialog silently; the
                            // same null checks guard each dialog branch below.
                            val showDialog = presenter.d as DialogHandler?
                            if (showDialog != null) {
                                val reason = state.reason
                                // The title resource is chosen by the failure's class, tested in
                                // order, and any reason that is not a network, timeout or server
                                // failure falls to the last resource.
                                val title = TextResource(
                                    when (reason) {
                                        is NetworkFailure -> 2131886361
                                        is TimeoutFailure -> 2131886360
                                        is ServerFailure -> 2131886359
                                        else -> 2131886357
                                    }
                                )
                                // Only a primary action is given, and its callback is built with
                                // this presenter so the button acts on the presenter that showed
                                // it.
                                showDialog.invoke(
                                    DialogModel(
                                        title,
                                        TextResource(2131886348),
                                        IconResource(2131230942),
                                        primaryAction = DialogAction(2131886356, SimpleCallback(12, presenter))
                                    )
                                )
                            }
                        }
                    } else if (state is SuccessState) {
                        val presenter = manager.dialogPresenter
                        if (presenter != null) {
                            var message: StyledText? = null
                            // Without a current activity the message stays null and the dialog is
                            // still shown, with a title and icon only.
                            val context: Context? = (presenter.a as ActivityTracker).currentActivity.get()
                            if (context != null) {
                                val template = context.getString(2131886355)
                                // The bold range counts back from the end of the formatted text,
                                // so for a 20-character result and a 6-character screen name it
                                // covers indices 14 to 20; it matches the name only when the
                                // template ends with it.
                                val formatted = String.format(template, state.screenName)
                                val styled = SpannableString(formatted)
                                // Bold the screen name at the end of the formatted text
                                styled.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    formatted.length - state.screenName.length,
                                    formatted.length,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                message = StyledText(styled)
                            }
                            (presenter.d as DialogHandler?)?.invoke(
                                DialogModel(TextResource(2131886365), message, IconResource(2131230943))
                            )
                            // After the dialog is requested, a runnable built from the overlay
                            // view holder is posted on its view with a 1.5-second delay; a null
                            // holder or view skips it.
                            val viewHolder = presenter.c as OverlayViewHolder?
                            if (viewHolder != null) {
                                viewHolder.view?.postDelayed(OverlayRunnable(25, viewHolder), 1500L)
                            }
                        }
                    } else if (state is InterruptedState) {
                        val presenter = manager.dialogPresenter
                        if (presenter != null) {
                            (presenter.d as DialogHandler?)?.invoke(
                                DialogModel(TextResource(2131886367), TextResource(2131886366), BuiltInIcons.STANDARD)
                            )
                        }
                    } else if (state is PausedState) {
                        val collector = manager.stateCollector
                        if (collector != null) {
                            val presenter = manager.dialogPresenter
                            if (presenter != null) {
                                // Both actions act on the same service holder: kind 0 (resume) is
                                // for the primary action and kind 1 (cancel) for the secondary one.
                                val onResume = SnapshotControllerCallback(collector, 0)
                                val onCancel = SnapshotControllerCallback(collector, 1)
                                (presenter.d as DialogHandler?)?.invoke(
                                    DialogModel(
                                        TextResource(2131886349),
                                        TextResource(2131886348),
                                        secondaryAction = DialogAction(2131886350, PresenterCallback(16, presenter, onCancel)),
                                        primaryAction = DialogAction(2131886347, SimpleCallback(13, onResume))
                                    )
                                )
                            }
                        }
                    } else if (state is LoadingState) {
                        // Loading forwards the state's own progress with true as the second
                        // argument, while CompletedState below pins progress to 100 and passes
                        // false.
                        manager.updateProgress(state.progress, true)
                    } else if (state is CompletedState) {
                        manager.updateProgress(100, false)
                    }
                }
            }
            1 -> { // Counts interactions that have started and not yet ended
                // The counter rises on Press or Focus and falls on Release, Unfocus or Cancel, so
                // after a press, a focus and a release it reads 1; any other interaction leaves it
                // unchanged.
                val interaction = value
                val counter = payload as IntHolder
                if (interaction is Press || interaction is Focus) {
                    counter.set(counter.get() + 1)
                } else if (interaction is Release || interaction is Unfocus || interaction is Cancel) {
                    counter.set(counter.get() - 1)
                }
            }
            2 -> {
                val isAllowed = value as Boolean
                val r = payload as SdkStartManager
                // The flag is inverted: an emitted true stores optOut = false, and false stores
                // true.
                val newOptOut = !(isAllowed)
                r.optOut = newOptOut
            }
            3 -> {
                // The emitted value is ignored; only the store's current state decides whether to
                // refresh.
                val holder = payload as DataStoreCache
                // A refresh is requested only while the store is not yet closed (final).
                if (holder.state.value !is DataStoreFinished) {
                    holder.refresh(true)
                }
            }
            // Replaces the store's current tracking state with each emitted value, which must be a
            // TrackingState or the cast throws.
            4 -> {
                (payload as TrackingStateStore).current.set(value as TrackingState)
            }
            // Passes each emitted RelayState to the relay target's update.
            5 -> {
                (payload as StateRelay).target.update(value as RelayState)
            }
            // Forwards each value into the producer's channel, suspending while send waits for
            // room.
            6 -> {
                // A null value is sent as the flow's null marker
                (payload as ProducerScope<Any?>).send(value ?: FlowSymbols.NULL)
            }
            // Every emission, whatever its value, emits true into refreshRequests.
            7 -> {
                (payload as RefreshController).refreshRequests.emit(true)
            }
            8 -> {
                // The value is the (consent, consent state) pair from privacySync; the consent flag
                // decides.
                val isAllowed = (value as Pair<*, *>).first as Boolean
                // The tracker's context is the one passed to every AppsFlyer call below.
                val tracker = payload as AppsFlyerTracker
                val appContext = tracker.context
                // Consent starts tracking. Otherwise tracking is stopped, and the isStopped
                // check skips a second stop call.
                if (isAllowed) {
                    // A stopped SDK stays stopped through start, so it is resumed first.
                    if (AppsFlyerLib.getInstance().isStopped()) AppsFlyerLib.getInstance().stop(false, appContext)
                    AppsFlyerLib.getInstance().start(
                        appContext,
                        "YOUR_APPSFLYER_DEV_KEY",
                        AppsFlyerStartListener(tracker)
                    )
                } else {

                    if (!AppsFlyerLib.getInstance()
                            .isStopped()
                    ) {
                        // Passing true to stop halts the SDK, the inverse of the stop(false) call
                        // used above to resume it.
                        AppsFlyerLib.getInstance().stop(true, appContext)
                    }
                }
            }
            // Stores the emitted flag unchanged as trackingEnabled, unlike kind 2, which inverts
            // it.
            9 -> {
                (payload as BatchEventTracker).trackingEnabled = value as Boolean
            }
            10 -> {
                // A null environment ends the branch with nothing done, and a value that is not a
                // SuccessResult fails the cast.
                val env = (value as SuccessResult<*>).value as EnvironmentEntity?
                if (env != null) {
                    val analyticsTracker = payload as CommandersActTracker
                    val context = analyticsTracker.context
                    // The deferred is replaced only once completed, so callers already waiting on
                    // an open deferred receive this run's result. A later environment then gets a
                    // fresh deferred rather than being lost, since complete on a finished deferred
                    // has no effect.
                    if (analyticsTracker.scope.isCompleted) {
                        analyticsTracker.scope = CompletableDeferred()
                    }
                    try {
                        // The environment is mapped to a site ID, privacy ID and source key; any
                        // exception from here through enableServerSide lands in the catch.
                        val analyticsConfig = analyticsTracker.commandersActDatasource.map(env)
                        // The consent duration of 6.0 is set before the site and privacy IDs are
                        // registered with the app context.
                        TCConsent.getInstance()
                            .setConsentDuration(6.0f)
                        TCConsent.getInstance().setSiteIDPrivacyIDAppContext(
                            analyticsConfig.siteId,
                            analyticsConfig.privacyId,
                            context
                        )
                        // The deferred is completed with the server-side object only after
                        // enableServerSide has run, so waiters receive it already enabled.
                        val serverSide = analyticsTracker.scope
                        val s2s = TCServerSide(
                            analyticsConfig.siteId,
                            analyticsConfig.sourceKey,
                            context
                        )
                        s2s.enableServerSide()
                        serverSide.complete(s2s)
                    } catch (e: Exception) {
                        val logger = analyticsTracker.logger
                        logger.logErrorMessage("Unable to init Commanders Act", null)
                        LogHelpers.logException(logger, e)
                        // Completing with null on failure releases anyone awaiting the deferred,
                        // who then get no server-side instance.
                        analyticsTracker.scope.complete(null)
                    }
                }
            }

            11 -> {
                // Delegates to initializeRum; a value that is not a SuccessResult fails the cast
                // here.
                initializeRum(value as SuccessResult<*>)
            }

            12 -> {
                val handler = payload as StylusInputHandler
                // startStylusHandwriting exists only from API 34, so older devices do nothing; the
                // emitted value is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    handler.inputMethodManager().startStylusHandwriting(handler.view as View)
                }
            }
            13 -> {
                // Converting through Number accepts Int, Long, Float or Double emissions alike.
                val floatValue = (value as Number).toFloat()
                (payload as AnimationValueTracker).animator.setValue(floatValue)
            }

            else -> {
                // Any kind above 13 or below 0 lands here and hands the emitted JSONObject to the
                // payload function, dropping its return value.
                val eventData=value as JSONObject
                (payload as (JSONObject) -> Any?).invoke(eventData)
            }
        }
    }

    /**
     * Sets up Datadog RUM for a loaded environment. A null environment returns before any fetch;
     * otherwise the sampling rate is fetched first, and only on success are the core SDK and then
     * RUM set up, in that order, because RUM is enabled on an initialized SDK.
     */
    suspend fun initializeRum(configResult: SuccessResult<*>) {
        val environment = configResult.value as EnvironmentEntity? ?: return
        val tracker = payload as DatadogWebViewTracker
        // The fetch result is checked through isSuccess rather than caught, so a failure arrives
        // as a value and is logged at the end.
        val timestampResult = tracker.firebaseRemoteConfigDatasource.fetchSamplingRate()
        if (timestampResult.isSuccess) {
            // The fetched value and the environment together give the API key, env, service,
            // application ID and session sample rate used below.
            val datadogConfig = tracker.datadogDatasource.createConfig(timestampResult.getOrThrow(), environment)
            // The core configuration is sent to the EU1 site.
            val configuration = Configuration.Builder(
                datadogConfig.apiKey,
                datadogConfig.env,
                "",
                datadogConfig.service
            )
                .useSite(DatadogSite.EU1)
                .build()
            // Tracking consent is passed as GRANTED, so collection starts without a later consent
            // update.
            Datadog.initialize(tracker.context, configuration, TrackingConsent.GRANTED)
            // A custom intake endpoint is used only when the datadog.intake system property is
            // set; long tasks are those over 100 ms, and the sample rate is converted to the Float
            // the builder takes.
            val config = RumConfiguration.Builder(datadogConfig.appId)
                .apply { System.getProperty("datadog.intake")?.let { useCustomEndpoint(it) } }
                .trackUserInteractions()
                .trackNonFatalAnrs(true)
                .trackBackgroundEvents(true)
                .trackLongTasks(100L)
                .setSessionSampleRate(datadogConfig.dataDogRUMSampleRate.toFloat())
                .useViewTrackingStrategy(ActivityViewTrackingStrategy(true, ActivityComponentFilter()))
                .build()
            Rum.enable(config)
        }
        // Runs after the success branch and logs with a fixed tag only when the fetch failed; a
        // successful fetch has no exception and logs nothing.
        timestampResult.exceptionOrNull()?.let { error ->
            LogHelpers.logException(tracker.logger, error, tag = "DataDogTrackingRepositoryImpl")
        }
    }
}
