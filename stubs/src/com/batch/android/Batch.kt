// Stand-in for the Batch push SDK (com.batch.android.Batch), which no registry serves: the members the app calls,
// recording each call and answering neutrally (nothing sent). The in-app messages that pushes deliver (the text
// under MESSAGE_EXTRA of the intent that a push opens an activity with) are kept until the app pops them.
package com.batch.android

import android.app.Activity
import android.content.Context
import android.content.Intent

object Batch {
    /** Every call made on the stand-in, in order ("start", "Push.setNotificationsColor" ...). */
    @JvmField val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    @JvmField var apiKey: String? = null

    @JvmStatic fun start(apiKey: String) { this.apiKey = apiKey; calls += "start" }

    @JvmStatic fun onNewIntent(activity: Activity, intent: Intent?) { calls += "onNewIntent"; Messaging.keep(intent) }

    /** The extra of a push's intent that holds its in-app message (the stand-in's own format: the message's text). */
    const val MESSAGE_EXTRA = "com.batch.android.message"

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
        private val pending = java.util.concurrent.ConcurrentLinkedQueue<BatchMessage>()
        /** The messages shown, in order. */
        @JvmField val shown: MutableList<BatchMessage> = java.util.Collections.synchronizedList(mutableListOf())
        internal fun keep(intent: Intent?) { intent?.getStringExtra(MESSAGE_EXTRA)?.let { pending += BatchMessage(it) } }
        @JvmStatic fun popPendingMessage(): BatchMessage? = pending.poll()
        @JvmStatic fun show(context: Context, message: BatchMessage) { calls += "Messaging.show"; shown += message }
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
