// Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory (short name i_2).
package androidx.lifecycle

typealias i_2 = HasDefaultViewModelProviderFactory
