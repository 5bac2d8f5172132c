package com.lorvavo.kiabi

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts (and image descriptions) that [activity]'s Compose content shows. */
fun screenTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.let { texts += it.joinToString(" ") }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.let { texts += it.joinToString(" ") }
        n.children.forEach(::walk)
    }
    fun view(v: View) {
        if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    view(activity.window.decorView)
    return texts
}

/** Clicks the nearest clickable node of [activity]'s Compose content that holds [text]. */
fun clickText(activity: Activity, text: String) {
    val all = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
    fun view(v: View) {
        if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    view(activity.window.decorView)
    var node: SemanticsNode? = all.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
    while (node != null && node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
}
