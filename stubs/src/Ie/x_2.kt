// Stands for kotlin.Triple.
package Ie

typealias x_2 = kotlin.Triple<Any?, Any?, Any?>
