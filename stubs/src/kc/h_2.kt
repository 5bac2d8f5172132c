// Stands for kotlin.jvm.functions.Function0 (R8 renamed the app's copy): a click callback.
package kc

typealias h_2 = () -> Unit
