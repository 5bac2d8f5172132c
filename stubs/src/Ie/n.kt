// Stands for kotlin.LazyThreadSafetyMode (Java files name the real type in place).
package Ie

typealias n = kotlin.LazyThreadSafetyMode
