package com.solraren.android

import C1.q_2
import C1.a
import C1.c
import C1.root
import c1.a
import Y7.c7_2
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest as AndroidComposeView
import androidx.core.view.children
import c1.b_2
import cf.f_2
import cf.u_2
import app.ui2.NodeConverter
import hittest.Clock
import model.RenderNode
import model.ViewNode
import module.ModuleLifecycle
import node.NodeTarget
import nodes.VersionInfo
import processing.ViewLightProcessor
import semantics.HitNodeMapper
import accessibility.AccessibilityTreeBuilder

internal class ComposeModule(
    private val viewNodeProcessor: AccessibilityTreeBuilder,
    private val viewLightProcessor: ViewLightProcessor
) : ModuleLifecycle {

    internal constructor() : this(
        viewNodeProcessor = AccessibilityTreeBuilder(),
        viewLightProcessor = ViewLightProcessor()
    )

    override fun onStart(context: Context) = Unit

    override fun onStop(context: Context) = Unit

    /**
     * Returns the [ViewNode] at the given [position] in [view].
     *
     * For an [AndroidComposeView], the semantics nodes hit at [position] are converted in turn and the
     * first one that converts is returned; if there is none (or no position), the root semantics node
     * is converted instead.
     * For a [ViewGroup], its children are searched recursively and the first result is returned.
     * Any other view yields null.
     */
    internal fun findNodeAtPosition(view: View, position: Pair<Int, Int>?): ViewNode? {
        return when (view) {
            is AndroidComposeView -> {
                val rootSemanticsNode = view.semanticsOwner.a()
                val offset = if (position != null) b_2(c7_2.a(position.first, position.second)) else null
                var node: ViewNode? = null
                if (offset != null) {
                    val hits = ArrayList<Any?>()
                    Clock.collectHits(hits, NodeTarget(rootSemanticsNode.c), offset.a)
                    val iterator = f_2(u_2.k(VersionInfo.ordered(hits).asSequence(), HitNodeMapper.INSTANCE))
                    while (iterator.hasNext()) {
                        node = NodeConverter.toDrawable(iterator.next() as q_2)
                        if (node != null) break
                    }
                }
                node ?: NodeConverter.findFirstDrawable(rootSemanticsNode)
            }
            is ViewGroup -> {
                u_2.h(u_2.k(view.children) { child: View -> findNodeAtPosition(child, position) }) as ViewNode?
            }
            else -> null
        }
    }

    /** The R8 name of [findNodeAtPosition], as app.crashlytics.CrashlyticsBridge calls it. */
    internal fun c(view: View, position: Pair<Int, Int>?): ViewNode? = findNodeAtPosition(view, position)

    internal fun captureViewBitmap(view: View, keepImage: Boolean, bitmapProvider: (View) -> Bitmap?): RenderNode? {
        return when (view) {
            is AndroidComposeView -> {
                viewNodeProcessor.buildTree(NodeTarget(view.root), keepImage, bitmapProvider)
            }
            else -> null
        }
    }
}
