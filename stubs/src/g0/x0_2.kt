// Stands for androidx.compose.foundation.gestures.Orientation (Vertical / Horizontal), as
// app.ui.screens.ContainerMapper names it (also gesture.x0_2).
package g0

typealias x0_2 = androidx.compose.foundation.gestures.Orientation
