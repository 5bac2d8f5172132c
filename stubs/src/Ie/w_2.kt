// Stands for kotlin's lazy implementation (SynchronizedLazyImpl, internal to the standard library), seen as its Lazy.
package Ie

typealias w_2 = Lazy<Any?>
