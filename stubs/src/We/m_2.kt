// Stands for kotlin.jvm.functions.Function4 as the lowered composable content lambdas implement it
// (AnimatedContent: scope, target state, composer, changed flags).
package We

typealias m_2<A, B, C, D, R> = Function4<A, B, C, D, R>
