// Stands for androidx.compose.foundation.gestures.ScrollScope (the receiver of a scroll block: scrollBy).
package g0

typealias G0_2 = androidx.compose.foundation.gestures.ScrollScope
