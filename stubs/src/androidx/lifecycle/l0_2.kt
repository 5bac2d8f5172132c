// Stands for androidx.lifecycle.ViewModelStoreOwner (short name l0_2).
package androidx.lifecycle

typealias l0_2 = ViewModelStoreOwner
