// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (readable name of Ne.c_2).
package Ne

typealias ContinuationImpl = c_2
