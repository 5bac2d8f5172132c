// Stands for androidx.compose.runtime.internal.ComposableLambda (a lowered composable content lambda) under a readable name.
package lambda

typealias ContentLambda = androidx.compose.runtime.internal.ComposableLambda
