// Stands for androidx.compose.material3.SwipeToDismissBoxValue under a readable name.
package app.lambdas

typealias DismissValue = androidx.compose.material3.SwipeToDismissBoxValue
