/*
 * Processes one incoming deep link in onCreate and then finishes on every path, whether or not
 * anything was applied. Nothing runs unless ComponentHolder.instance exists. A CrashlyticsBridge
 * is filled with the logger, preference stores and application, then handed to DeepLinkHandler.
 * Later steps read those objects back through handler.bridge and cast them, so the bridge must be
 * populated before the handler is built. The only way out of the activity is the tutorial screen,
 * which opens only when the link's key matches the project configuration and in-app features are
 * enabled.
 */
package com.solraren.android.analytics.internal.features.deeplink

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.norlavo.AppPrefsHelper
import app.crashlytics.CrashlyticsBridge
import com.solraren.android.analytics.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity
import com.solraren.android.internal.features.initialize.SolrarenModule
import app.instrumentation.ComponentHolder
import core.AppComponents
import handler.DeepLinkHandler
import logging.Logger
import androidx.appcompat.app.AppCompatActivity
import prefs.ModulePreferences as PreferencesStore
import settings.SampleKey

/**
 * Handles `cs-<package name>` deep links carrying an activation key and a user id.
 * With a `configure` parameter and the configuration credentials, the given settings are stored;
 * otherwise the client mode tutorial is opened when the activation key matches the project configuration.
 */
internal open class DeepLinkActivity: AppCompatActivity() {

    private val logger = Logger(null)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the component holder, no preferences or configuration are touched. The link is
        // dropped with a warning.
        if (ComponentHolder.instance != null) {
            val prefsHelper = AppPrefsHelper(applicationContext)
            val prefs = SolrarenModule.getInstance(applicationContext).getPreferencesStore()
            val application = application

            // Each field set here is cast back to this exact type further down. Assigning a
            // different type would make those casts throw ClassCastException.
            val bridge = CrashlyticsBridge()
            bridge.logger = Logger(null)
            bridge.preferencesStore = prefs
            bridge.appPrefs = prefsHelper
            bridge.application = application
            val configProvider = SolrarenModule.getInstance(applicationContext).getConfigProvider()
            val handler = DeepLinkHandler(this, this, configProvider, bridge)

            val action = intent.action
            val data = intent.data
            if (action != null && data != null) {
                val scheme = data.scheme
                // The scheme must match exactly. For the package com.example, only
                // "cs-com.example" is accepted.
                if (("cs-" + handler.activity.packageName) == scheme) {
                    val activationKey = data.getQueryParameter("activationKey")
                    val userId = data.getQueryParameter("userId")
                    val configure = data.getQueryParameter("configure")
                    if (activationKey != null && userId != null) {
                        val handlerBridge = handler.bridge
                        (handlerBridge.preferencesStore as PreferencesStore).putString(SampleKey.INAPP_USER_ID, userId)
                        if (configure != null) {
                            // Configuration through the deep link is only accepted with these credentials
                            if (activationKey == "YOUR_CONFIG_ACTIVATION_KEY" && userId == "YOUR_CONFIG_USER_ID") {
                                val bridgeLogger = handlerBridge.logger as Logger
                                bridgeLogger.info("ConfigureFromDeepLink, configuration in progress...")
                                // Entries are "key=value" pairs separated by commas
                                val entries = configure.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                for (entry in entries) {
                                    // "k=" splits to ["k"] and is skipped. For "k=a=b", only "a"
                                    // is used as the value.
                                    val keyValue = entry.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                                    if (keyValue.size < 2) continue
                                    // This key goes to AppPrefsHelper rather than the module
                                    // store. Only a literal "true" or "false" is applied, and the
                                    // data collection state is then refreshed.
                                    if ("optout_data_collection" == keyValue[0]) {
                                        val value = keyValue[1]
                                        bridgeLogger.infoFormat("ConfigureFromDeepLink, AppPrefs, value = %s", value)
                                        if (value == "true" || value == "false") {
                                            (handlerBridge.appPrefs as AppPrefsHelper).putBoolean("optout_data_collection", value.toBoolean())
                                            AppComponents.getInstance(handlerBridge.application as Application).dataCollection.refresh()
                                        }
                                    } else {
                                        // Keys must equal a SampleKey constant name exactly, case
                                        // included. Unknown names are skipped without logging.
                                        val key = SampleKey.values().firstOrNull { it.name == keyValue[0] } ?: continue
                                        val value = keyValue[1]
                                        bridgeLogger.infoFormat("ConfigureFromDeepLink, key = %s, value = %s", key.toString(), value)
                                        val store = handlerBridge.preferencesStore as PreferencesStore
                                        // The value's type is inferred in order: "true"/"false"
                                        // becomes a boolean and "42" becomes an int. Anything
                                        // else, such as "-5", stays a string.
                                        if (value == "true" || value == "false") {
                                            store.putBoolean(key, value.toBoolean())
                                        } else if (TextUtils.isDigitsOnly(value) && value.length > 0) {
                                            store.putInt(key, value.toInt())
                                        } else {
                                            store.putString(key, value)
                                        }
                                    }
                                }
                                bridgeLogger.info("ConfigureFromDeepLink, configuration done.")
                            }
                        } else if (!TextUtils.isEmpty(activationKey) && !TextUtils.isEmpty(userId)) {
                            val configuration = handler.configProvider.configuration
                            if (configuration != null) {
                                val inAppConfig = configuration.project.settings.inApp
                                val expectedKey = inAppConfig.activationKey
                                // An empty expected key never matches, so a project without an
                                // activation key never opens the tutorial.
                                if (!TextUtils.isEmpty(expectedKey) && expectedKey == activationKey) {
                                    if (inAppConfig.enabled) {
                                        val context = handler.context
                                        context.startActivity(Intent(context, ClientModeTutorialActivity::class.java))
                                    } else {
                                        DeepLinkHandler.logger.info("Solraren in-app features is disabled in the project configuration")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            logger.warn("In-app features could not be enabled because autostart is disabled and start() was not called.")
        }
        // Finishing on every path means the activity never stays on screen.
        finish()
    }
}
