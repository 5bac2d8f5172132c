/*
 * Applies one of three consent transitions when an app event arrives, chosen by the kind fixed at
 * construction: 0 dispatches a start event, 1 opts out, and any other value opts in. Opt-out
 * clears queued screen events, sets the namespaced opt-out flag unless locked, wipes stored
 * configuration and hide-event state, rolls the current event file over and submits a flush job,
 * then notifies listeners and stops web view analytics. Opt-in clears the flag and the forget-me
 * setting, runs cleanup, re-dispatches the current activity, flushes, notifies listeners and
 * resumes enabled web view bridges.
 */
package app.consent

import actions.ActionConsumer
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.core.content.edit
import api.ApiConfig
import com.solraren.android.internal.features.initialize.SolrarenModule
import app.instrumentation.ComponentHolder
import core.CsApplication
import events.EventType
import files.EventFileState
import clock.ClockSource
import logging.Logger2
import prefs.PreferenceLocks
import app.di2.SdkRegistry
import app.norlavo.ActivityLifecycleTracker
import norlavo.AppEvent
import app.norlavo.AppPrefsHelper
import norlavo.FlushJob
import app.norlavo.GdprController
import app.norlavo.PreferencesStore
import norlavo.ScreenViewEventsHandler
import norlavo.SyncManager
import norlavo.UploadConditions
import norlavo.WebViewRegistry
import norlavo.WebViewTracker
import app.norlavo.WipeStorageAction
import settings.SampleKey
import settings.SettingsStore
import versioning.FileStorageUtil
import util.KeyUtils
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService

/**
 * kind selects the branch in accept and never changes, so one instance always performs the same
 * transition.
 */
class ConsentAction(
    val context: Context,
    val kind: Int,
) : ActionConsumer<AppEvent> {
    override fun accept(event: AppEvent) {
        // Values other than 0 and 1, including negatives, all fall through to the opt-in branch.
        when (kind) {
            0 -> {

                val app = CsApplication.from(context.applicationContext as Application)
                app.events.dispatch(EventType.START, null)
            }

            1 -> {
                (ScreenViewEventsHandler.getInstance().pendingEvents as ConcurrentLinkedQueue<*>).clear()
                val prefs = context.getSharedPreferences("cs_app", Context.MODE_PRIVATE)
                // A locked key keeps its stored value, but the rest of the opt-out still runs.
                if (!PreferenceLocks.isLocked("optout_data_collection")) {
                    prefs.edit { putBoolean(KeyUtils.namespaced("optout_data_collection"), true) }
                }

                val gdpr = event.gdpr
                GdprController.log.debug("GdprController, clearAndFlushAll")
                val preferences = gdpr.preferences
                (preferences.logger as Logger2).debug("Resetting all config in sharedPrefs.")
                (preferences.store as PreferencesStore).clearAll()
                gdpr.sdk.prefs.edit {
                    // Only sample keys whose kind flag is true are removed from the SDK
                    // preferences; the others survive the wipe.
                    SampleKey.entries
                        .filter { it.kind }
                        .forEach { remove(it.name) }
                }
                val hideEvents = gdpr.consent
                (hideEvents.storage as AppPrefsHelper).remove("scheduled_app_hide_event")
                (hideEvents.storage as AppPrefsHelper).remove("last_event_timestamp")
                (hideEvents.storage as AppPrefsHelper).remove("is_hide_event_pending")
                GdprController.log.info("Wiped preferences.")

                // These two WipeStorageAction instances, with kinds 0 and 1, are handed to the
                // flush job below as its callbacks.
                val onSuccess = WipeStorageAction(gdpr, 0)
                val onError = WipeStorageAction(gdpr, 1)
                val syncManager = gdpr.eventSink.syncManager as SyncManager
                // Without dependencies, no file is rolled over and no flush is submitted, but
                // tracker flush and listener notification below still happen.
                if (syncManager.dependencies != null) {
                    val fileState = syncManager.fileState
                    // Close the current events file and start the next one
                    synchronized(fileState) {
                        // Holding the fileState lock keeps the index increment, count reset,
                        // finalize and new-file creation from interleaving with other code that
                        // locks the same object.
                        fileState.fileIndex++
                        fileState.eventCount = 0
                        FileStorageUtil.finalizeFile(fileState.currentFilePath as String)
                        val sessionId = fileState.sessionId
                        val fileIndex = fileState.fileIndex
                        val rootPath = fileState.rootPath as String
                        val separator = File.separator
                        val sessionDir = rootPath + separator + "evts" + separator + sessionId
                        // For example, root r, session s1 and new index 3 give r/evts/s1/3 with
                        // the platform separator.
                        val filePath = sessionDir + separator + fileIndex
                        (fileState.fileUtil as FileStorageUtil).createFile(File(filePath))
                    }
                    val deps = syncManager.dependencies
                    // The job goes to the dependencies' executor, so the flush may still be
                    // running after accept returns.
                    val job = FlushJob(
                        deps.fileState as EventFileState,
                        deps.apiConfig as ApiConfig,
                        deps.logger as Logger2,
                        deps.directoryPath as String,
                        onSuccess,
                        onError,
                        deps.eventsFactory as ComponentHolder,
                        deps.settingsStore as SettingsStore,
                        deps.uploadConditions as UploadConditions,
                        deps.flagProvider as ClockSource
                    )
                    (deps.executor as ExecutorService).submit(job)
                }
                CategoryClickCallback.logger.info("Opting out")
                val app = CsApplication.from(context.applicationContext as Application)
                app.tracker.flush()
                app.events.dispatch(EventType.OPT_OUT, false)
                // Every registered web view receives a script that pushes a stop command into its
                // page analytics queue; no result callback is attached.
                for (entry in WebViewRegistry.views.entries) {
                    (entry.value as WebViewTracker).bridge.webView
                        .evaluateJavascript("window._uxa.push(['webview:analytics:stop'])", null)
                }
            }

            else -> {

                // Same preferences file, namespaced key and lock check as the opt-out branch, but
                // writing false.
                val prefs = context.getSharedPreferences("cs_app", Context.MODE_PRIVATE)
                if (!PreferenceLocks.isLocked("optout_data_collection")) {
                    prefs.edit { putBoolean(KeyUtils.namespaced("optout_data_collection"), false) }
                }

                SolrarenModule.c(context.applicationContext)
                SolrarenModule.e().putBoolean(SampleKey.FORGET_ME, false)
                CsApplication.from(context.applicationContext as Application).cleanup.run()
                // The activity is re-dispatched only when ComponentHolder.instance exists and the
                // stored activity reference still holds an activity; otherwise this step is
                // skipped silently.
                if (ComponentHolder.instance != null) {
                    SolrarenModule.c(context)
                    val activity = SolrarenModule.d().activityReference.get() as Activity?
                    if (activity != null) {
                        val tracker = ComponentHolder.instance.secondary as ActivityLifecycleTracker
                        ActivityLifecycleTracker.dispatchIfNotFiltered(
                            activity,
                            tracker.dispatchAction,
                            tracker.notToBeTrackedActivityFilters
                        )
                    }
                }
                val app = CsApplication.from(context.applicationContext as Application)
                app.tracker.flush()
                app.events.dispatch(EventType.OPT_IN, true)
                for (entry in WebViewRegistry.views.entries) {
                    val webViewTracker = entry.value as WebViewTracker
                    // Only bridges of enabled trackers are resumed; the others are left untouched.
                    if (webViewTracker.isEnabled()) {
                        webViewTracker.bridge.resume()
                    }
                }
                SdkRegistry.trackApiCall("opt_in")
                // The user ID is read after all opt-in steps; a null ID only switches the log to
                // the failure text with UNKNOWN, and nothing is rolled back.
                val userId = event.gdpr.preferences.getUserId()
                val logger = CategoryClickCallback.logger
                if (userId != null) {
                    logger.infoFormat("Opt-in successful. User ID: %s", userId)
                } else {
                    logger.infoFormat("Opt-in failed. User ID: %s", "UNKNOWN")
                }
            }
        }
    }
}
