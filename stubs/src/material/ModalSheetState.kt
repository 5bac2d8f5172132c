// Stands for androidx.compose.material3.SheetState (the state of a modal bottom sheet).
package material

typealias ModalSheetState = androidx.compose.material3.SheetState
