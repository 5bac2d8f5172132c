// Stands for androidx.compose.material3.SnackbarHostState.
package D0

typealias l4_2 = androidx.compose.material3.SnackbarHostState
