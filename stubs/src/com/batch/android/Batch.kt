// Stand-in for the Batch push SDK (com.batch.android.Batch), which no registry serves: the members the app calls,
// recording each call and answering neutrally (no pending message, nothing sent).
package com.batch.android

import android.app.Activity
import android.content.Context
import android.content.Intent

object Batch {
    /** Every call made on the stand-in, in order ("start", "Push.setNotificationsColor" ...). */
    @JvmField val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    @JvmField var apiKey: String? = null

    @JvmStatic fun start(apiKey: String) { this.apiKey = apiKey; calls += "start" }

    @JvmStatic fun onNewIntent(activity: Activity, intent: Intent?) { calls += "onNewIntent" }

    object Push {
        @JvmField var notificationsColor: Int = 0
        @JvmField var smallIconResourceId: Int = 0
        private val channels = PushChannelsManager()
        @JvmStatic fun setNotificationsColor(color: Int) { notificationsColor = color; calls += "Push.setNotificationsColor" }
        @JvmStatic fun setSmallIconResourceId(id: Int) { smallIconResourceId = id; calls += "Push.setSmallIconResourceId" }
        @JvmStatic fun getChannelsManager(): PushChannelsManager = channels
        @JvmStatic fun requestNotificationPermission(context: Context) { calls += "Push.requestNotificationPermission" }
    }

    object Messaging {
        @JvmField var doNotDisturb: Boolean = false
        @JvmStatic fun setDoNotDisturbEnabled(enabled: Boolean) { doNotDisturb = enabled; calls += "Messaging.setDoNotDisturbEnabled($enabled)" }
        @JvmStatic fun popPendingMessage(): BatchMessage? = null
        @JvmStatic fun show(context: Context, message: BatchMessage) { calls += "Messaging.show" }
    }

    object Profile {
        @JvmStatic fun editor(): BatchProfileAttributeEditor = BatchProfileAttributeEditor()
        @JvmStatic fun identify(customUserId: String?) { calls += "Profile.identify($customUserId)" }
        @JvmStatic fun trackEvent(name: String, attributes: BatchEventAttributes?) { calls += "Profile.trackEvent($name)" }
    }

    object Debug {
        @JvmStatic fun startDebugActivity(context: Context) { calls += "Debug.startDebugActivity" }
    }
}
