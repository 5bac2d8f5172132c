// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (package-private in
// recyclerview): a = mPosition, b = mGapDir.
package androidx.recyclerview.widget

class j0_2 {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Int = 0
}
