// Stands for kotlin.Result.Failure (internal to the standard library: the value a failed Result holds).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Ie

typealias s_2 = kotlin.Result.Failure
