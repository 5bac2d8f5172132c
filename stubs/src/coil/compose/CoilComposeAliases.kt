// Stands for coil3.compose (Coil 3 moved the Coil 2 package coil.compose to coil3.compose).
package coil.compose

typealias AsyncImagePainter = coil3.compose.AsyncImagePainter
typealias SubcomposeAsyncImageScope = coil3.compose.SubcomposeAsyncImageScope
