/*
 * Builds a screen graph spec for a target view from the root group, the event sink's custom
 * variables and the context's options and config, then stamps it with the injection tag and the
 * context's own tag. It returns null when there is no root group, so nothing is built.
 */
package app.norlavo

import kotlinx.coroutines.coroutineScope
import tree.ViewTreeRoot
import norlavo.vars.CustomVar

internal suspend fun ProcessorContext.injectView(
  view: ViewTarget,
  rootViewsSpec: RootViewsSpec,
  injectionTag: String
) = coroutineScope {
    val group = rootGroup() ?: return@coroutineScope null
    @Suppress("UNCHECKED_CAST")
    val customVars = (eventSink as EventSink).customVars as Array<CustomVar>
    val rootViewsTracker = ViewTreeRoot(rootGroup(), false)
    val spec = captureHelper.buildScreenGraph(
        group,
        customVars,
        _options,
        view,
        rootViewsTracker,
        LazyUpdater(featureConfig, pendingEvents),
        rootViewsSpec
    )
    spec.injectionTag = injectionTag
    spec.tag = tag()
    return@coroutineScope spec
}
