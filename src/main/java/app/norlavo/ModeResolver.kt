/*
 * Chooses a ScrollHandler mode, or its type number, from stored preferences, falling back to
 * NorlaVoUtils.valueCache. The constructor used fixes the path: DeviceInfo sets type 0 and goes
 * through resolveMode, while AppPrefsHelper sets type 1 and consults an AppPrefsTransition
 * instead.
 */
package app.norlavo

import config.AppPrefsTransition
import app.text.DeviceInfo
import prefs.PreferencesStore
import app.credentials.ProviderHandler

internal class ModeResolver {

    private val preferencesStore: PreferencesStore
    /**
     * Holds a DeviceInfo when type is 0 and an AppPrefsHelper when type is 1, and each method
     * casts it to match that type.
     */
    private val target: Any
    private val type: Int

    constructor(preferencesStore: PreferencesStore, deviceInfo: DeviceInfo) {
        this.preferencesStore = preferencesStore
        target = deviceInfo
        type = 0
    }

    constructor(preferencesStore: PreferencesStore, appPrefsHelper: AppPrefsHelper) {
        this.preferencesStore = preferencesStore
        target = appPrefsHelper
        type = 1
    }

    fun resolveType(): Int {
        return when (type) {
            0 -> {
                resolveMode().type
            }

            else -> {
                // A fresh AppPrefsTransition is built on every call, so the preferences are read
                // again each time.
                val appPrefsHelper = target as AppPrefsHelper
                val appPrefsTransition = AppPrefsTransition(preferencesStore, appPrefsHelper)
                val replayHelper = NorlaVoUtils.valueCache
                if (!appPrefsTransition.isEnabled()) {
                    replayHelper.type
                } else {
                    appPrefsTransition.type
                }
            }
        }
    }

    fun isNotDefault(): Boolean {
        return when (type) {
            0 -> {
                // True when resolveMode settled on anything other than the default value, compared
                // with equals.
                resolveMode() != NorlaVoUtils.valueCache
            }

            else -> {
                val appPrefsHelper = target as AppPrefsHelper
                val appPrefsTransition = AppPrefsTransition(preferencesStore, appPrefsHelper)
                // For type 1 this is true only when the transition is enabled and does not equal
                // the default.
                val replayHelper = NorlaVoUtils.valueCache
                (if (!appPrefsTransition.isEnabled()) {
                    replayHelper
                } else {
                    appPrefsTransition
                }) != replayHelper
            }
        }
    }

    /**
     * Casts target to DeviceInfo, so this only works on instances built with the DeviceInfo
     * constructor.
     */
    fun resolveMode(): ScrollHandler {
        val eventsStatusPrefs = EventsStatusPrefs(preferencesStore)
        val screenCaptureHelper = ScreenCaptureHelper(
            preferencesStore,
            target as DeviceInfo,
            false
        )
        var replayHelper: ScrollHandler = NorlaVoUtils.valueCache
        // The first enabled source wins; the default value is used when none is enabled
        val modeChosen: ScrollHandler = if (!eventsStatusPrefs.isEnabled()) {
            if (!screenCaptureHelper.isEnabled()) {
                NorlaVoUtils.valueCache
            } else {
                screenCaptureHelper
            }
        } else {
            eventsStatusPrefs
        }
        val systemInstantiable = ProviderHandler(
            7,
            preferencesStore
        )
        // Example: events disabled and screen capture enabled gives screenCaptureHelper, which is
        // returned. With both disabled, modeChosen is the default itself, and if that is not
        // enabled, ProviderHandler is used when it is enabled. If neither is enabled, the default
        // is returned anyway.
        if (modeChosen.isEnabled()) {
            replayHelper = modeChosen
        } else if (systemInstantiable.isEnabled()) {
            replayHelper = systemInstantiable
        }
        return replayHelper
    }
}
