// Stands for coil3.size.Scale (FILL, FIT).
package s4

typealias g_2 = coil3.size.Scale
