// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (readable name of Ne.i_2).
package Ne

typealias SuspendLambda = i_2
