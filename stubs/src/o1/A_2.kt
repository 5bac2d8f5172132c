// Stands for Compose UI's androidx.compose.ui.input.pointer.PointerInteropFilter; d = its disallowIntercept flag, which
// a RequestDisallowInterceptTouchEvent sets (internal to Compose UI, hence the suppression).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package o1

typealias A_2 = androidx.compose.ui.input.pointer.PointerInteropFilter

var A_2.d: Boolean
    get() = disallowIntercept
    set(value) { disallowIntercept = value }
