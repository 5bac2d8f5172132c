// Stands for androidx.compose.material3.SheetState (experimental material3 API: callers need the
// opt-in androidx.compose.material3.ExperimentalMaterial3Api).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package D0

typealias B3_2 = androidx.compose.material3.SheetState

/** b() = hide(): animates the sheet closed. */
suspend fun B3_2.b() = hide()
