// Stands for androidx.compose.foundation.gestures.Orientation (Vertical / Horizontal).
package gesture

typealias x0_2 = androidx.compose.foundation.gestures.Orientation
