// RecyclerView (served: recyclerview) members under the short names the tree calls: f0 = scrollToPosition.
package androidx.recyclerview.widget

fun RecyclerView.f0(position: Int) = scrollToPosition(position)
