// Stands for kotlin.jvm.functions.Function3 as the lowered composable lambdas implement it (scope, composer,
// changed flags; all Any?). Java: the real Function3 in place.
package We

typealias l_2 = Function3<Any?, Any?, Any?, Any?>
