// Stands for androidx.core.view.ViewGroupKt.getChildren (a Sequence<View>); kind is the merged-class selector.
package util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class ChildViewSequence(val kind: Int, private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = group.children.iterator()
}
