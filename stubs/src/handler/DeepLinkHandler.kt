// Stand-in for the session-replay SDK's deep link handler (not in the tree): the activity that got the link, the
// context to start screens from, the SDK's configuration provider and its preferences bridge; logger = its log.
package handler

import android.app.Activity
import android.content.Context
import app.crashlytics.CrashlyticsBridge
import logging.Logger
import V4.ConfigProvider

class DeepLinkHandler(val activity: Activity, val context: Context, val configProvider: ConfigProvider, val bridge: CrashlyticsBridge) {
    companion object {
        @JvmField
        val logger = Logger("DeepLinkHandler")
    }
}
