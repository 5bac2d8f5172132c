// Stands for androidx.compose.ui.layout.ContentScale.
package s1

typealias q_2 = androidx.compose.ui.layout.ContentScale
