// Stands for kotlinx.datetime.format.Padding (short name f0_2): ZERO, NONE, SPACE.
package qf

typealias f0_2 = kotlinx.datetime.format.Padding
