// Stands for androidx.compose.foundation.shape.RoundedCornerShape (the shape type app.ui2.CheckIconHelper.applyShadow takes).
package s0

typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
