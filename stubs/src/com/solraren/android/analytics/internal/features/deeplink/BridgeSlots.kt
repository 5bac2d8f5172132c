// The four slots of the merged app.crashlytics.CrashlyticsBridge as the session-replay SDK's deep link activity fills
// them for its preferences bridge: logger, preferences store, app preferences and application.
package com.solraren.android.analytics.internal.features.deeplink

import app.crashlytics.CrashlyticsBridge

internal var CrashlyticsBridge.logger: Any?
    get() = primary
    set(value) { primary = value }

internal var CrashlyticsBridge.preferencesStore: Any?
    get() = secondary
    set(value) { secondary = value }

internal var CrashlyticsBridge.appPrefs: Any?
    get() = tertiary
    set(value) { tertiary = value }

internal var CrashlyticsBridge.application: Any?
    get() = quaternary
    set(value) { quaternary = value }
