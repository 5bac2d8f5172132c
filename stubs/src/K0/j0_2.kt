// Stands for the snapshot MutableState that mutableStateOf returns (SnapshotMutableStateImpl).
package K0

typealias j0_2 = androidx.compose.runtime.MutableState<Any?>
