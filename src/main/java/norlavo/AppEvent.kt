package norlavo

import android.app.Application
import app.crashlytics.ClearWishList
import app.norlavo.AppPrefsHelper
import app.norlavo.DataPolicy
import app.norlavo.EventSink
import app.norlavo.EventsStatusPrefs
import app.norlavo.GdprController
import app.norlavo.PreferencesStore
import app.norlavo.ScreenChangeHandler
import app.norlavo.SdkEventSink
import app.instrumentation.ComponentHolder
import logging.Logger
import core.CsApplication
import events.Event
import files.EventFileState
import logging.Logger2
import time.Clock
import versioning.FileStorageUtil
import java.io.File

/**
 * Stand-in for the session-replay SDK's component that its queued actions run against (missing from the
 * decompiled tree): gdpr = the tree's GdprController with the SDK's stores, eventSink = the SDK core, its
 * event sink and its events-file SyncManager; screens = the tree's ScreenChangeHandler, which turns a screen shown in
 * an activity into the screen view event sent to that sink. One per process, built from the application.
 */
class AppEvent(
    @JvmField val gdpr: GdprController,
    @JvmField val eventSink: EventSinkHolder,
) {
    internal val screens: ScreenChangeHandler by lazy {
        // Screen view events go to the core's sink (secondary), the shown screen's time to the SDK's preferences.
        val screenViews = ComponentHolder().also {
            it.secondary = eventSink.sink
            it.quaternary = gdpr.sdk
        }
        ScreenChangeHandler(screenViews, timing.Clock(), Logger("ScreenChangeHandler"), SdkEventSink(), ComponentHolder())
    }

    companion object {
        @Volatile
        private var instance: AppEvent? = null

        /** The component of this application (one per process; a new application gets a new one). */
        @JvmStatic
        fun from(application: Application): AppEvent = synchronized(this) {
            instance?.takeIf { it.gdpr.eventSink.app === CsApplication.from(application) }
                ?: build(application).also { instance = it }
        }

        private fun build(application: Application): AppEvent {
            val fileUtil = FileStorageUtil()
            val rootPath = File(application.filesDir, "cs").path
            // No flush dependencies: the stand-in uploads nothing, so no events file is rotated.
            val syncManager = SyncManager(EventFileState(rootPath, "1", fileUtil), null)
            val core = CsApplication.from(application)
            // Events sent to the sink are collected by the core, so only while collection is on.
            val sink = object : EventSink {
                override fun flush() = core.tracker.flush()

                override fun send(event: Event) {
                    core.collect(event)
                }
            }
            val eventSink = EventSinkHolder(core, sink, syncManager)
            val gdpr = GdprController(
                application,
                ClearWishList(fileUtil, rootPath),
                Clock(application, Logger2("PreferencesStore"), PreferencesStore(application, "cs_prefs")),
                EventsStatusPrefs(AppPrefsHelper(application)),
                DataPolicy(),
                eventSink,
            )
            return AppEvent(gdpr, eventSink)
        }
    }
}
