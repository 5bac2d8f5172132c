// Stands for androidx.compose.ui.input.pointer.PointerInputScope (the receiver of a pointerInput block).
package o1

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
