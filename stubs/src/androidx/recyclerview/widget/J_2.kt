// Stands for androidx.recyclerview.widget.RecyclerView.ItemDecoration with the drawing over the items under its R8
// name: b(canvas, parent) = onDrawOver.
package androidx.recyclerview.widget

import android.graphics.Canvas

abstract class J_2 : RecyclerView.ItemDecoration() {
    abstract fun b(canvas: Canvas, parent: RecyclerView)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = b(c, parent)
}
