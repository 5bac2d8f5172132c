// Stands for androidx.lifecycle.ViewModel (short name f0_2).
package androidx.lifecycle

typealias f0_2 = ViewModel
