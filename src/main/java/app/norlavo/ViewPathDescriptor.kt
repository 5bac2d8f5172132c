/*
 * Builds the analytics path once, at construction. It joins the container view's selector path,
 * prefixed with "[root]", to the node's own selector path with ">". The container id is always the
 * literal "null".
 */
package app.norlavo

import android.view.View
import viewtree.ViewNode

internal class ViewPathDescriptor(containerView: View, view: ViewNode) : AuthRepository {

    private val analyticsPath: String

    override fun getAnalyticsPath(): String = analyticsPath

    override fun getContainerId(): String {
        return "null"
    }

    companion object {
        private val pathDescriptor: ViewSelectorProvider = ViewSelectorProvider(ViewSelectorFormatter())
    }

    init {
        val analyticsPath = arrayOfNulls<String>(2)
        val pathBuilder = StringBuilder("[root]")
        pathDescriptor.appendViewPath(containerView, pathBuilder)
        analyticsPath[0] = pathBuilder.toString()
        val lastViewsPath = ArrayList<String>()
        FeatureFlags.collectSelectorPath(view, lastViewsPath)
        // If no selectors are collected this part is empty, which leaves a trailing ">" on the
        // final path.
        analyticsPath[1] = lastViewsPath.joinToString(">")
        this.analyticsPath = analyticsPath.joinToString(">")
    }
}
