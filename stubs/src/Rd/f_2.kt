// Stands for androidx.lifecycle.ViewModelProvider.Factory, the factory that
// createHiltViewModelFactory (Y7.c5_2.b) returns.
package Rd

typealias f_2 = androidx.lifecycle.ViewModelProvider.Factory
