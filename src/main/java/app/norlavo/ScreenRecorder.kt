/*
 * Screen recorder that accepts every screen context and is always enabled. Recording hands the
 * container view, the glass pane's title and custom variables, and the start timestamp to the
 * screen graph producer, together with the callback and the Compose graph generator. It holds no
 * resources, so release does nothing.
 */
package app.norlavo

import app.instrumentation.ComponentHolder
import com.google.firebase.messaging.q_2
import flow.SnapshotStateFlow
import graph.ComposeScreenGraphGenerator
import logging.Logger2

internal class ScreenRecorder constructor(
    private val screenGraphProducer: q_2,
    snapshotStateFlow: SnapshotStateFlow,
    private val callback: ComponentHolder,
    glassPane: EventSink,
    private val composeScreenGraphGenerator: ComposeScreenGraphGenerator
) : Emitter<ScreenContext>(
    snapshotStateFlow,
    glassPane
) {

    private val logger = Logger2("RegularScreenRecorder")

    override fun getLogger(): Logger2 = logger

    override fun checkContext(context: ScreenContext) {
        // Every screen context is accepted
    }

    override suspend fun record(context: ScreenContext) {
        // The container view and the title are both asserted non-null, so record throws
        // NullPointerException if either is missing.
        val container = containerView()!!
        val title = glassPane.title!!
        val startTimestamp = startTimestamp()
        val customVars = glassPane.customVars
        screenGraphProducer.h(container, title, startTimestamp, customVars, callback, composeScreenGraphGenerator)
    }

    override fun isEnabled(context: ScreenContext): Boolean {
        return true
    }

    override fun release() {
        // Nothing to release here
    }
}
