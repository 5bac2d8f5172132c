// Stands for androidx.lifecycle.LifecycleOwner (short name in the decompiled code).
package androidx.lifecycle

typealias v_2 = LifecycleOwner
