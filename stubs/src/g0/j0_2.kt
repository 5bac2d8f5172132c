// Stands for Compose foundation's MouseWheelScrollingLogic.MouseWheelScrollDelta (Kotlin-internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package g0

typealias j0_2 = androidx.compose.foundation.gestures.MouseWheelScrollingLogic.MouseWheelScrollDelta
