// Stands for androidx.compose.foundation.MutatePriority (Default, UserInput, PreventUserInput).
package e0

typealias m0_2 = androidx.compose.foundation.MutatePriority
