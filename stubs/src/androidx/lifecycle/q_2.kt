// Stands for androidx.lifecycle.LifecycleCoroutineScope.
package androidx.lifecycle

typealias q_2 = LifecycleCoroutineScope
