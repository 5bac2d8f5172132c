// A view of SnapshotStateObserver's ObservedScopeMap (private to the library's file, so it can't be cast to):
// g = its invalidated scopes, a = onChanged, both the real map's (read by reflection).
package app.support

import androidx.collection.MutableScatterSet

class t_2(private val map: Any) {
    @Suppress("UNCHECKED_CAST")
    val g: MutableScatterSet<Any?>
        get() = map.javaClass.getDeclaredField("invalidated").apply { isAccessible = true }.get(map) as MutableScatterSet<Any?>

    @Suppress("UNCHECKED_CAST")
    val a: (Any?) -> Unit
        get() = map.javaClass.getDeclaredMethod("getOnChanged").apply { isAccessible = true }.invoke(map) as (Any?) -> Unit
}
