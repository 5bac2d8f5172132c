// Stands for kotlin.Lazy (Java files name the real type in place).
package Ie

typealias l_2 = kotlin.Lazy<Any?>
