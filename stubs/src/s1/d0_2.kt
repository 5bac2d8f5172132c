// Stands for androidx.compose.ui.layout.ContentScale.
package s1

typealias d0_2 = androidx.compose.ui.layout.ContentScale
