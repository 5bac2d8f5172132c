// Stands for kotlin.jvm.functions.Function3 (a lowered composable lambda with a scope or item: p1, Composer, changed).
package functions

typealias Template = Function3<Any?, Any?, Any?, Any?>
