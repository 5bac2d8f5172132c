// Stands for androidx.compose.ui.text.font.FontWeight.
package J1

typealias y_2 = androidx.compose.ui.text.font.FontWeight
