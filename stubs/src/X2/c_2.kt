// Stands for androidx.lifecycle.viewmodel.CreationExtras.
package X2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
