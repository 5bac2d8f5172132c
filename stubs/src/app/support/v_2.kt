// Stands for androidx.compose.runtime.snapshots.SnapshotStateObserver and the members app.support.SwitchLambda kind 0
// (its sendNotifications) reads under short names: g = observedScopeMapsLock, c = sendingNotifications,
// f = observedScopeMaps (each map seen through t_2, since the class is private to the library's file), a() =
// drainChanges; all private, so read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.support

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateObserver

typealias v_2 = SnapshotStateObserver

private fun field(name: String) = SnapshotStateObserver::class.java.getDeclaredField(name).apply { isAccessible = true }

val v_2.g: Any get() = field("observedScopeMapsLock").get(this)!!
var v_2.c: Boolean
    get() = field("sendingNotifications").getBoolean(this)
    set(value) = field("sendingNotifications").setBoolean(this, value)
val v_2.f: MutableVector<t_2>
    get() {
        val maps = field("observedScopeMaps").get(this) as MutableVector<*>
        return MutableVector(arrayOfNulls<t_2>(maps.size), 0).apply { for (i in 0 until maps.size) add(t_2(maps[i]!!)) }
    }
fun v_2.a(): Boolean = SnapshotStateObserver::class.java.getDeclaredMethod("drainChanges").apply { isAccessible = true }.invoke(this) as Boolean

// MutableVector: a = content, c = size

val <T> MutableVector<T>.a: Array<T?> get() = this.content
val <T> MutableVector<T>.c: Int get() = size
