// Stand for coil3.compose's composition locals and their defaults (R8 package e4): x_2.a = the
// LocalAsyncImageModelEqualityDelegate, d_2.a = AsyncImageModelEqualityDelegate.Default, r_2.a =
// AsyncImagePreviewHandler.Default.
package e4

import androidx.compose.runtime.ProvidableCompositionLocal
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.LocalAsyncImageModelEqualityDelegate

object x_2 {
    @JvmField val a: ProvidableCompositionLocal<AsyncImageModelEqualityDelegate> = LocalAsyncImageModelEqualityDelegate
}

object d_2 {
    @JvmField val a: AsyncImageModelEqualityDelegate = AsyncImageModelEqualityDelegate.Default
}

object r_2 {
    @JvmField val a: AsyncImagePreviewHandler = AsyncImagePreviewHandler.Default
}
