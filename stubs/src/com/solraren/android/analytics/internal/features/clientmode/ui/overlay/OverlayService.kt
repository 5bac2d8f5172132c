// Stand-in for the session-replay SDK's client-mode overlay service (the SDK core is not served): a bound
// service holding the overlay's view model. Only what OverlayCallback reads: the glass pane's capture task
// and the container's disposed flag.
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.atomic.AtomicBoolean

class OverlayService : Service() {
    val viewModel = ViewModel()

    override fun onBind(intent: Intent?): IBinder? = null

    class ViewModel {
        val glassPane = GlassPane()
        val container = Container()
    }

    /** task: the running capture job (a kotlinx.coroutines.Job), null when none runs. */
    class GlassPane(var task: Any? = kotlinx.coroutines.Job())

    class Container {
        val state = State()
    }

    class State {
        val isDisposed: Any = AtomicBoolean(false)
    }
}
