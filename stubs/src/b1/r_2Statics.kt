// Stands for androidx.compose.ui.focus.FocusRequester's static calls as Java callers make them (class b1.r_2):
// b(requester) = requester.requestFocus() (Java can't call the Kotlin default-argument form).
@file:JvmName("r_2")

package b1

import androidx.compose.ui.focus.FocusRequester

fun b(requester: FocusRequester) {
    requester.requestFocus()
}
