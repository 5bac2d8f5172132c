// Stand-in: the session-replay SDK's settings switch (its client-mode UI is not served); b = the class's
// companion, which app.ui.listener.CheckedChangeRelay reads before relaying a change.
package com.solraren.android.analytics.internal.features.clientmode.ui.settings.components

class SolrarenSwitchPreference {
    companion object {
        @JvmField val b = Companion
    }
}
