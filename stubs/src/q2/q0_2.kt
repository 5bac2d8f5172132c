// Stands for androidx.core.view.WindowInsetsCompat.
package q2

typealias q0_2 = androidx.core.view.WindowInsetsCompat
