// Stands for kotlin.Function (any function type: a slot holding a lowered composable lambda of either arity).
package Ie

typealias g_2 = kotlin.Function<*>
