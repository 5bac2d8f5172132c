// Stands for coil3.size.Dimension.
package s4

typealias c_2 = coil3.size.Dimension
